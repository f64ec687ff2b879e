/*
 * Fetches pages of notes for one group through NoteItemData and reports them to a NoteListView. A
 * first load and a load-more use different observers, so the view can replace or append. Both
 * share the isLoading flag, so a second request while one is pending is dropped. Both paths also
 * show a loading indicator that their observers hide on success and on error.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.NoteListBean;
import com.alvovik.taskdaily.domain.data.NoteItemData;
import com.alvovik.taskdaily.interactor.NoteListView;

import javax.inject.Inject;

/**
 * 描述: 发送请求数据,接受数据分离,处理笔记列表相关请求的Present
 */

public class NoteListPresent extends BasePresent {

    private NoteListView view;
    private NoteItemData data;

    @Inject
    public NoteListPresent(NoteItemData data) {
        this.data=data;
    }

    public void setView(NoteListView view) {
        this.view = view;
    }

    public void getNoteList(int groupId) {
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        // The first page always starts at row 0. NoteItemData takes startRow before groupId, the
        // reverse of this class's own parameter order.
        data.getNoteList(new NoteListObserver(),0,groupId);
    }

    /**
     * The caller supplies startRow, usually the offset from the previous page. Its arguments are
     * reordered on the way to NoteItemData.
     */
    public void getMoreNoteList(int groupId,int startRow){
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        data.getNoteList(new NoteMoreListObserver(),startRow,groupId);
    }

    @Override
    public void dispose() {
        if(data!=null){
            data.dispose();
        }
    }

    class NoteListObserver extends BaseObserver<NoteListBean> {

        @Override
        void onSuccess(NoteListBean data) {
            isLoading=false;
            view.hideLoading();
            view.setNoteList(data);
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }

    /**
     * Routes its page to setMoreNoteList, so the view can append rather than replace.
     */
    class NoteMoreListObserver extends BaseObserver<NoteListBean> {

        @Override
        void onSuccess(NoteListBean data) {
            isLoading=false;
            view.hideLoading();
            view.setMoreNoteList(data);
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }
}
