/*
 * One page of tasks held as read-only fields: the items, the start row of the next page, and a
 * flag for whether no more pages follow.
 */
package com.alvovik.taskdaily.bean;

import java.util.List;

/**
 * 一页列表; startRow 是下一页的起始行
 */
public class TaskListBean {
    private List<TaskItemBean> list;
    private int startRow;
    private boolean isEnd;

    public List<TaskItemBean> getList() {
        return list;
    }

    public int getStartRow() {
        return startRow;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
