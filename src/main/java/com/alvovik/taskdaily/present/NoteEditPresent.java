/*
 * Loads, adds, updates and removes a single note through NoteItemData, and reports each result to
 * a NoteItemEditView. Each request calls showLoading, and its observer calls hideLoading on both
 * success and error. Add, update and remove share the isLoading flag, so only one write runs at a
 * time and extra calls are dropped. getNoteItem never checks or sets that flag, so a fetch can
 * overlap a write or another fetch. setView must be called before any request.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.domain.data.NoteItemData;
import com.alvovik.taskdaily.interactor.NoteItemEditView;

import java.util.Map;

import javax.inject.Inject;

/**
 * 描述: 发送请求数据,接受数据分离,处理编辑笔记相关请求的Present
 */

public class NoteEditPresent extends BasePresent{

    private NoteItemEditView view;
    private NoteItemData data;

    @Inject
    public NoteEditPresent(NoteItemData data) {
        this.data=data;
    }

    public void setView(NoteItemEditView view) {
        this.view = view;
    }

    /**
     * Not gated by isLoading: each call starts its own fetch and its own showLoading.
     */
    public void getNoteItem(int noteId){
        view.showLoading();
        data.getNoteItem(new NoteItemObserver(),noteId);
    }

    public void addNoteItem(Map<String,Object> params){
        // Drops a write issued while an add, update or removal is still pending. The observers
        // clear the flag in both outcomes, so a failure does not block later writes.
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        data.addNote(new AddNoteObserver(),params);
    }

    public void updateNoteItem(Map<String,Object> params){
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        data.updateNote(new UpdateNoteObserver(),params);
    }

    public void removeNoteItem(int noteId){
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        data.removeNote(new RemoveNoteObserver(),noteId);
    }

    /**
     * Forwards to NoteItemData, which owns the subscriptions; the view reference itself is kept.
     */
    @Override
    public void dispose() {
        if(data!=null){
            data.dispose();
        }
    }

    /**
     * Leaves isLoading alone, matching getNoteItem, which never sets it.
     */
    class NoteItemObserver extends BaseObserver<NoteItemBean>{

        @Override
        void onSuccess(NoteItemBean data) {
            view.hideLoading();
            view.setNoteItem(data);
        }

        @Override
        void onError(int code, String msg) {
            view.hideLoading();
            view.showToast(msg);
        }
    }

    /**
     * Clears the write flag before calling the view, so the view can start another request from
     * addNoteSuc.
     */
    class AddNoteObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            view.hideLoading();
            view.addNoteSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }

    class UpdateNoteObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            view.hideLoading();
            view.updateNoteSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }

    class RemoveNoteObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            view.hideLoading();
            view.removeNoteSuc();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }
}
