/*
 * Holds one list of notebooks, exposed only through getList.
 */
package com.alvovik.taskdaily.bean;

import java.util.List;

public class NoteGroupListBean {
    private List<NoteGroupItemBean> list;

    public List<NoteGroupItemBean> getList() {
        return list;
    }
}
