/*
 * Maps the integer level and status codes stored on tasks to display labels; codes 1 to 3 are
 * known, and any other value gets an empty string.
 */
package com.alvovik.taskdaily.utils;

public class TaskHelper {

    public static String getLevelName(int level) {
        switch (level) {
            case 1:
                return "普通";
            case 2:
                return "高";
            case 3:
                return "低";
        }
        return "";
    }

    public static String getStatusName(int status) {
        switch (status) {
            case 1:
                return "未开始";
            case 2:
                return "进行中";
            case 3:
                return "已完成";
        }
        return "";
    }

}
