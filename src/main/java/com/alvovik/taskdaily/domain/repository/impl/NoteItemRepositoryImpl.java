/*
 * Note repository backed by a Retrofit service. Listing and single-note reads go out as GET query
 * parameters, and writes go out as form-encoded POSTs. Every reply passes through HttpResult.data,
 * so only a zero code yields data and any other code becomes an ApiException.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.bean.NoteListBean;
import com.alvovik.taskdaily.domain.network.HttpResult;
import com.alvovik.taskdaily.domain.repository.NoteItemRepository;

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

public class NoteItemRepositoryImpl implements NoteItemRepository {
    private final Api api;

    @Inject
    public NoteItemRepositoryImpl(Retrofit retrofit) {
        api = retrofit.create(Api.class);
    }

    @Override
    public Observable<NoteListBean> noteList(int page, int groupId) {
        // page is sent as the startRow query. To fetch the next page, pass the startRow of the
        // previous NoteListBean, giving for example note/list?startRow=20&groupId=3.
        return api.noteList(page, groupId).compose(HttpResult.data());
    }

    @Override
    public Observable<NoteItemBean> noteItem(int noteId) {
        return api.noteItem(noteId).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> addNote(Map<String, Object> params) {
        // Each map entry becomes one form field, and Retrofit rejects a null key or value.
        return api.addNote(params).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> updateNote(Map<String, Object> params) {
        return api.updateNote(params).compose(HttpResult.data());
    }

    @Override
    public Observable<Object> removeNote(int noteId) {
        return api.removeNote(noteId).compose(HttpResult.data());
    }

    interface Api {
        @GET("note/list")
        Observable<HttpResult<NoteListBean>> noteList(@Query("startRow") int startRow, @Query("groupId") int groupId);

        /**
         * Fetches a single note with its id as a query parameter, for example note/item?id=7.
         */
        @GET("note/item")
        Observable<HttpResult<NoteItemBean>> noteItem(@Query("id") int id);

        @FormUrlEncoded
        @POST("note/add")
        Observable<HttpResult<Object>> addNote(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("note/update")
        Observable<HttpResult<Object>> updateNote(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("note/remove")
        Observable<HttpResult<Object>> removeNote(@Field("id") int id);
    }
}
