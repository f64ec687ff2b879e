/*
 * Task group repository backed by a Retrofit service. Each method calls one endpoint and composes
 * HttpResult.data, which passes on the data when the code is zero and turns any other code into an
 * ApiException error. The returned Observables send nothing until they are subscribed.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.GroupListBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.GroupRepository;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class GroupRepositoryImpl implements GroupRepository {
    private final Api api;

    @Inject
    public GroupRepositoryImpl(Retrofit retrofit) {
        // Retrofit generates the Api implementation here, so the relative endpoint paths resolve
        // against the base URL of the injected Retrofit.
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<GroupListBean> index() {
        return api.list().compose(HttpResult.data());
    }

    @Override
    public Observable<Object> add(String name) {
        return api.add(name).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> update(int id, String name) {
        return api.update(id, name).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> remove(int id) {
        return api.remove(id).compose(HttpResult.data());
    }

    interface Api {
        @GET("group/list")
        Observable<HttpResult<GroupListBean>> list();

        /**
         * FormUrlEncoded is required for Field parameters; the name travels as a form field in the
         * POST body.
         */
        @FormUrlEncoded
        @POST("group/add")
        Observable<HttpResult<Object>> add(@Field("name") String name);

        @FormUrlEncoded
        @POST("group/update")
        Observable<HttpResult<Object>> update(@Field("id") int id, @Field("name") String name);

        @FormUrlEncoded
        @POST("group/remove")
        Observable<HttpResult<Object>> remove(@Field("id") int id);
    }
}
