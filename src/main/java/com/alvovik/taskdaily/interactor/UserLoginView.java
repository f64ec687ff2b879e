package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.UserBean;

/**
 * 描述: 用户登录页面抽象类,继承加载数据接受回调的接口
 */

public interface UserLoginView extends LoadDataView {
    /**
     * 登录成功
     * @param user 登录用户的数据
     */
    void loginSuccess(UserBean user);
}
