/*
 * User login and registration: each method gets the request from the field-injected UserRepository
 * and passes it with the observer to the inherited execute. The repository must therefore be
 * injected before either method is called.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.UserRepository;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * 用户信息
 */
public class UserData extends MultiUseCase {
    /**
     * Left null by the constructor; UserData_MembersInjector sets it.
     */
    @Inject
    UserRepository repository;

    @Inject
    public UserData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void login(DisposableObserver<UserBean> observer, String username, String pwd) {
        execute(observer, repository.login(username, pwd));
    }

    public void register(DisposableObserver<Object> observer, String username, String pwd) {
        execute(observer, repository.register(username, pwd));
    }

}
