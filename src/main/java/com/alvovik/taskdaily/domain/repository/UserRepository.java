/*
 * Reactive contract for accounts: login yields the user profile, and register yields an untyped
 * result.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.UserBean;

import io.reactivex.Observable;

/**
 * 登录与注册
 */
public interface UserRepository {
    Observable<UserBean> login(String username, String pwd);

    Observable<Object> register(String username, String pwd);
}
