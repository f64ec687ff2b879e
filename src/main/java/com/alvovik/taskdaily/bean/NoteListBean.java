/*
 * One page of notes held as read-only fields: the items, the start row of the next page, and a
 * flag for whether no more pages follow.
 */
package com.alvovik.taskdaily.bean;

import java.util.List;

/**
 * 一页列表; startRow 是下一页的起始行
 */
public class NoteListBean {
    private List<NoteItemBean> list;
    private int startRow;
    private boolean isEnd;

    public List<NoteItemBean> getList() {
        return list;
    }

    public int getStartRow() {
        return startRow;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
