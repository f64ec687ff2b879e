/*
 * Reactive contract for account settings: read the profile, upload an avatar as a multipart part
 * and receive its response, and change the name, the password, or the phone together with a verify
 * code.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 账号设置
 */
public interface UserSetRepository {
    Observable<UserBean> getUserInfo();

    Observable<BaseRespBean> uploadAvatar(MultipartBody.Part file);

    Observable<Object> updateUserName(String name);

    Observable<Object> updatePwd(String oldPassword, String newPassword);

    Observable<Object> updatePhone(String phone, String verifyCode);
}
