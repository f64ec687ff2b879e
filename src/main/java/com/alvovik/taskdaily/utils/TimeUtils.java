/*
 * Converts between date strings and timestamps, building a new SimpleDateFormat on each call
 * because that class is not thread-safe.
 */
package com.alvovik.taskdaily.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * "2026-1-5" 转为当天零点的毫秒时间戳 (默认时区), 解析失败返回 0
     */
    public static long dateToStamp(String date) {
        try {
            // When parsing, M and d also accept two-digit values.
            return new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 秒级时间戳转为 yyyy-MM-dd, 空值返回 ""
     */
    public static String stampToNum(Long seconds) {
        if (seconds == null) {
            return "";
        }
        // The input is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects; for example, 90 becomes 90000.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    public static String stampToNum(String seconds) {
        if (seconds == null || seconds.isEmpty()) {
            return "";
        }
        return stampToNum(Long.valueOf(seconds));
    }
}
