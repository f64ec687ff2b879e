/*
 * Exposes group listing, creation, renaming and deletion to callers. Each method asks the injected
 * GroupRepository for the matching request and hands it, with the caller's observer, to the
 * inherited execute. That execute was given the thread executor and post-execution thread at
 * construction.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.GroupListBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.GroupRepository;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class GroupData extends MultiUseCase {
    /**
     * Set once by the constructor; every method reads it to build its request.
     */
    private GroupRepository groupRepository;

    /**
     * Dagger supplies all three arguments through GroupData_Factory.
     */
    @Inject
    public GroupData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GroupRepository groupRepository) {
        super(threadExecutor, postExecutionThread);
        this.groupRepository = groupRepository;
    }

    public void getGroupList(DisposableObserver<GroupListBean> observer) {
        execute(observer, groupRepository.index());
    }

    public void addGroup(DisposableObserver<Object> observer, String name) {
        execute(observer, groupRepository.add(name));
    }

    public void updateGroup(DisposableObserver<Object> observer, int id, String name) {
        execute(observer, groupRepository.update(id, name));
    }

    public void removeGroup(DisposableObserver<Object> observer, int id) {
        execute(observer, groupRepository.remove(id));
    }
}
