/*
 * Model-layer entry point for note groups: each method asks the injected NoteGroupRepository for a
 * list, add, rename or remove request. It passes that request, with the caller's observer, to the
 * inherited execute, which uses the executors handed to the superclass constructor.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.NoteGroupListBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * model层记事数据处理类
 */
public class NoteGroupData extends MultiUseCase {
    /**
     * Assigned only in the constructor, so it is set before any of the methods can run.
     */
    private NoteGroupRepository repository;

    @Inject
    public NoteGroupData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
                                  , NoteGroupRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void getGroupList(DisposableObserver<NoteGroupListBean> observer) {
        execute(observer, repository.noteGroupList());
    }

    public void addNoteGroup(DisposableObserver<Object> observer, String name) {
        execute(observer, repository.addNoteGroup(name));
    }

    /**
     * groupId picks the group to rename; it is passed through without any check here.
     */
    public void updateNoteGroup(DisposableObserver<Object> observer, int groupId, String name) {
        execute(observer, repository.updateNoteGroup(groupId, name));
    }

    public void delNoteGroup(DisposableObserver<Object> observer, int groupId) {
        execute(observer, repository.removeNoteGroup(groupId));
    }
}
