package com.alvovik.taskdaily.interactor;

/**
 * 描述: 用户注册页面抽象类,继承加载数据接受回调的接口
 */

public interface UserRegisterView extends LoadDataView {
    /**
     * 注册成功
     */
    void registerSuccess();
}
