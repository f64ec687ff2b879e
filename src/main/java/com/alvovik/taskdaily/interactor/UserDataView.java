/*
 * Callback through which a user info screen receives the loaded user record.
 */
package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.UserBean;

/**
 * 描述: 用户信息页面抽象类,继承加载数据接受回调的接口
 */

public interface UserDataView extends LoadDataView {
    void setUserData(UserBean userData);
}
