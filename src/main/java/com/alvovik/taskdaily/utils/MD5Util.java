/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte.
 */
package com.alvovik.taskdaily.utils;

import java.security.MessageDigest;

public class MD5Util {

    public static String md5(String string) {
        byte[] hash;
        StringBuffer hex = new StringBuffer("");
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            hash = md.digest();
            for (int i = 0; i < hash.length; i++) {
                // Pads bytes below 0x10 so each one gives two digits, e.g. 0x0a becomes "0a"
                // rather than "a".
                if ((0xff & hash[i]) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(0xFF & hash[i]));
            }
        } catch (Exception nsae) {
        }

        return hex.toString();
    }
}
