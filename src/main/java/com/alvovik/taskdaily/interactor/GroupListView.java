/*
 * Callbacks for a group list screen: the fetched list, and one confirmation shared by add, rename
 * and delete.
 */
package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.GroupListBean;

/**
 * 描述: 分组列表等相关页面抽象类,继承加载数据接受回调的接口
 */

public interface GroupListView extends LoadDataView {
    void setGroupList(GroupListBean groupList);
    void editSuccess();
}
