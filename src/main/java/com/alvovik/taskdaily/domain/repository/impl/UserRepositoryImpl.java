/*
 * Logs in and registers by posting a phone field and the MD5Util.md5 digest of the password as a
 * form to user/login or user/register, then unwrapping the HttpResult answer with
 * HttpResult.data(). The plain password is never placed in these requests.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.UserRepository;
import com.alvovik.taskdaily.utils.MD5Util;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 密码以 MD5 传输
 */
public class UserRepositoryImpl implements UserRepository {
    private final Api api;

    @Inject
    public UserRepositoryImpl(Retrofit retrofit) {
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<UserBean> login(String username, String pwd) {
        return api.login(username, MD5Util.md5(pwd)).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> register(String username, String pwd) {
        return api.register(username, MD5Util.md5(pwd)).compose(HttpResult.data());
    }

    interface Api {
        @FormUrlEncoded
        @POST("user/login")
        Observable<HttpResult<UserBean>> login(@Field("phone") String phone, @Field("password") String password);

        @FormUrlEncoded
        @POST("user/register")
        Observable<HttpResult<Object>> register(@Field("phone") String phone, @Field("password") String password);
    }
}
