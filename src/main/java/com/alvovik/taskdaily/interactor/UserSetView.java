package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;

/**
 * 描述: 用户设置页面抽象类,继承加载数据接受回调的接口
 */

public interface UserSetView extends LoadDataView {

    /**
     * 上传成功
     * @param respBean 上传的返回数据
     */
    void uploadSuccess(BaseRespBean respBean);

    /**
     * 设置当前用户信息
     * @param userData 用户数据表的一行的数据
     */
    void setUserData(UserBean userData);

    /**
     * 修改成功
     */
    void setChangeSuc();
}
