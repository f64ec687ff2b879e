/*
 * Read-only task with a title, a group given by both id and name, a level, a status and a time
 * span, all exposed through getters.
 */
package com.alvovik.taskdaily.bean;

/**
 * 任务; startTime 和 endTime 是秒级时间戳的字符串
 */
public class TaskItemBean {
    private int id;
    private String title;
    private int groupId;
    private String groupName;
    private int level;
    private int status;
    /**
     * Kept as a string, so it must be parsed before use: a value of "1600000000" seconds becomes
     * 1600000000000 milliseconds for a Date.
     */
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
