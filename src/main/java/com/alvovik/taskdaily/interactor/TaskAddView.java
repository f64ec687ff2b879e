package com.alvovik.taskdaily.interactor;

/**
 * 描述: 任务新增页面抽象类,继承加载数据接受回调的接口
 */

public interface TaskAddView extends LoadDataView {
    /**
     * 添加任务成功
     */
    void addItemSuccess();
}
