/*
 * Fetches, lists, adds, updates and removes task items over HTTP. The constructor has Retrofit
 * build a proxy for the nested Api interface once. Each public method calls the matching endpoint
 * and composes HttpResult.data(), which turns the Observable of HttpResult<T> into an Observable
 * of T. Reads are GET requests with the id or the params map in the query string. Writes are
 * form-encoded POST bodies. Nothing is sent until the returned Observable is subscribed.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.bean.TaskListBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.TaskRepository;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class TaskRepositoryImpl implements TaskRepository {
    private final Api api;

    @Inject
    public TaskRepositoryImpl(Retrofit retrofit) {
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<TaskItemBean> getItem(int id) {
        return api.getItem(id).compose(HttpResult.data());
    }

    @Override
    public Observable<TaskListBean> getList(Map<String, Object> params) {
        return api.getList(params).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> addItem(Map<String, Object> params) {
        return api.addItem(params).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> updateItem(Map<String, Object> params) {
        return api.updateItem(params).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> removeItem(int id) {
        return api.removeItem(id).compose(HttpResult.data());
    }

    interface Api {
        @GET("task/item")
        Observable<HttpResult<TaskItemBean>> getItem(@Query("id") int id);

        @GET("task/list")
        Observable<HttpResult<TaskListBean>> getList(@QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("task/add")
        Observable<HttpResult<Object>> addItem(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("task/update")
        Observable<HttpResult<Object>> updateItem(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("task/remove")
        Observable<HttpResult<Object>> removeItem(@Field("id") int id);
    }
}
