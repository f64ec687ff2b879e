/*
 * Reads and changes the signed-in user's profile. Each method calls one endpoint of the
 * Retrofit-built Api proxy and unwraps the answer with HttpResult.data(). User info is fetched
 * with a GET, the avatar is sent as a multipart POST, and the name, password and phone are sent as
 * form-encoded POSTs. No user id is passed in any of these calls.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.UserSetRepository;
import com.alvovik.taskdaily.utils.MD5Util;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class UserSetRepositoryImpl implements UserSetRepository {
    private final Api api;

    @Inject
    public UserSetRepositoryImpl(Retrofit retrofit) {
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<UserBean> getUserInfo() {
        return api.getUserInfo().compose(HttpResult.data());
    }

    @Override
    public Observable<BaseRespBean> uploadAvatar(MultipartBody.Part file) {
        return api.uploadAvatar(file).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> updateUserName(String name) {
        return api.updateUserName(name).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> updatePwd(String oldPassword, String newPassword) {
        return api.updatePwd(MD5Util.md5(oldPassword), MD5Util.md5(newPassword)).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> updatePhone(String phone, String verifyCode) {
        return api.updatePhone(phone, verifyCode).compose(HttpResult.data());
    }

    interface Api {
        @GET("user/info")
        Observable<HttpResult<UserBean>> getUserInfo();

        @Multipart
        @POST("user/avatar")
        Observable<HttpResult<BaseRespBean>> uploadAvatar(@Part MultipartBody.Part file);

        @FormUrlEncoded
        @POST("user/name")
        Observable<HttpResult<Object>> updateUserName(@Field("userName") String name);

        @FormUrlEncoded
        @POST("user/password")
        Observable<HttpResult<Object>> updatePwd(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

        @FormUrlEncoded
        @POST("user/phone")
        Observable<HttpResult<Object>> updatePhone(@Field("phone") String phone, @Field("verifyCode") String verifyCode);
    }
}
