/*
 * Callbacks for a note group screen: the fetched group list, plus a separate confirmation for each
 * of add, update and removal.
 */
package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.NoteGroupListBean;

/**
 * 描述: 笔记分组相关页面抽象类,继承加载数据接受回调的接口
 */

public interface NoteGroupView extends LoadDataView {
    void setGroupList(NoteGroupListBean groupList);
    void addGroupSuc();
    void updateGroupSuc();
    void removeGroupSuc();
}
