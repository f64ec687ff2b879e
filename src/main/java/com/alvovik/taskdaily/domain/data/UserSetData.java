/*
 * Account settings operations: loading the user's profile, uploading an avatar as a multipart file
 * part, and changing the user name, password and phone number. Each method asks the injected
 * UserSetRepository for the request and hands it, with the caller's observer, to the inherited
 * execute.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.UserSetRepository;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserSetData extends MultiUseCase {
    private UserSetRepository repository;

    @Inject
    public UserSetData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , UserSetRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void getUserInfo(DisposableObserver<UserBean> observer) {
        execute(observer, repository.getUserInfo());
    }

    /**
     * The file arrives already wrapped as an OkHttp MultipartBody.Part; this method neither builds
     * nor checks it, and the result is delivered as a BaseRespBean.
     */
    public void uploadAvatar(DisposableObserver<BaseRespBean> observer, MultipartBody.Part file) {
        execute(observer, repository.uploadAvatar(file));
    }

    public void updateUserName(DisposableObserver<Object> observer, String name) {
        execute(observer, repository.updateUserName(name));
    }

    /**
     * Both the old and new password go to the repository unchanged, in that order.
     */
    public void updatePwd(DisposableObserver<Object> observer, String old_password, String new_password) {
        execute(observer, repository.updatePwd(old_password, new_password));
    }

    public void updatePhone(DisposableObserver<Object> observer, String phone, String verify_code) {
        execute(observer, repository.updatePhone(phone, verify_code));
    }
}
