/*
 * Read-only user profile with getters only. The token arrives together with the phone, user name
 * and avatar.
 */
package com.alvovik.taskdaily.bean;

/**
 * 用户信息
 */
public class UserBean {
    private String phone;
    private String userName;
    private String avatar;
    private String token;

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }
}
