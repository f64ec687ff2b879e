/*
 * Model-layer access to notes: paged listing within a group, fetching one note, adding, updating
 * and removing. Each method obtains the request from the injected NoteItemRepository and passes it
 * with the caller's observer to the inherited execute.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.bean.NoteListBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.NoteItemRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 * model层数据处理类
 */
public class NoteItemData extends MultiUseCase {
    private NoteItemRepository repository;

    @Inject
    public NoteItemData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
                                 , NoteItemRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * page and groupId are forwarded as given, with no range check here, so the repository decides
     * what page numbers and group ids mean.
     */
    public void getNoteList(DisposableObserver<NoteListBean> observer, int page, int groupId) {
        execute(observer, repository.noteList(page, groupId));
    }

    public void getNoteItem(DisposableObserver<NoteItemBean> observer, int noteId) {
        execute(observer, repository.noteItem(noteId));
    }

    /**
     * params is a free-form key-value map handed straight to the repository; this class neither
     * adds nor checks keys, here or in updateNote.
     */
    public void addNote(DisposableObserver<Object> observer, Map<String, Object> params) {
        execute(observer, repository.addNote(params));
    }

    public void updateNote(DisposableObserver<Object> observer, Map<String, Object> params) {
        execute(observer, repository.updateNote(params));
    }

    public void removeNote(DisposableObserver<Object> observer, int noteId) {
        execute(observer, repository.removeNote(noteId));
    }
}
