package com.alvovik.taskdaily.interactor;

/**
 * 描述: 加载数据接受回调的接口
 */

public interface LoadDataView {
    /**
     * 吐出错误信息
     * @param message 信息
     */
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
