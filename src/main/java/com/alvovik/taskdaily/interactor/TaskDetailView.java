package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.TaskItemBean;

/**
 * 描述: 任务详情页面抽象类,继承加载数据接受回调的接口
 */

public interface TaskDetailView extends LoadDataView {
    /**
     * 设置单个任务的数据
     * @param item 任务数据表的一行的数据
     */
    void setItemData(TaskItemBean item);

    /**
     * 删除成功
     */
    void delSuccess();

    /**
     * 编辑成功
     */
    void updateSuccess();
}
