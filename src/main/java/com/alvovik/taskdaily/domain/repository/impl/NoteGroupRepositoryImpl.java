/*
 * Notebook repository backed by a Retrofit service. Each method calls one endpoint and composes
 * HttpResult.data, which passes on the data when the code is zero and turns any other code into an
 * ApiException error. The returned Observables send nothing until they are subscribed.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.NoteGroupListBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class NoteGroupRepositoryImpl implements NoteGroupRepository {
    private final Api api;

    @Inject
    public NoteGroupRepositoryImpl(Retrofit retrofit) {
        // Retrofit generates the Api implementation here, so the relative paths resolve against
        // the injected Retrofit's base URL.
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<NoteGroupListBean> noteGroupList() {
        return api.list().compose(HttpResult.data());
    }

    @Override
    public Observable<Object> addNoteGroup(String name) {
        return api.add(name).compose(HttpResult.data());
    }

    /**
     * The interface calls this parameter groupId; here it is sent as the form field id.
     */
    @Override
    public Observable<Object> updateNoteGroup(int id, String name) {
        return api.update(id, name).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> removeNoteGroup(int id) {
        return api.remove(id).compose(HttpResult.data());
    }

    interface Api {
        @GET("notegroup/list")
        Observable<HttpResult<NoteGroupListBean>> list();

        @FormUrlEncoded
        @POST("notegroup/add")
        Observable<HttpResult<Object>> add(@Field("name") String name);

        @FormUrlEncoded
        @POST("notegroup/update")
        Observable<HttpResult<Object>> update(@Field("id") int id, @Field("name") String name);

        @FormUrlEncoded
        @POST("notegroup/remove")
        Observable<HttpResult<Object>> remove(@Field("id") int id);
    }
}
