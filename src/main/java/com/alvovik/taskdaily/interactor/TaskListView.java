package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.TaskListBean;

/**
 * 描述: 任务列表页面抽象类,继承加载数据接受回调的接口
 */

public interface TaskListView extends LoadDataView {
    /**
     * 设置聚合任务数据
     * @param taskListBean 聚合任务数据
     */
    void setTaskList(TaskListBean taskListBean);
    /**
     * 添加任务数据
     * @param taskListBean 任务数据
     */
    void addTaskList(TaskListBean taskListBean);
}
