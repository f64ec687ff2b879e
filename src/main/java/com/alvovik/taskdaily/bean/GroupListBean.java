/*
 * Holds one list of task groups, exposed only through getList.
 */
package com.alvovik.taskdaily.bean;

import java.util.List;

public class GroupListBean {
    private List<GroupItemBean> list;

    public List<GroupItemBean> getList() {
        return list;
    }
}
