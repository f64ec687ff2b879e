/*
 * Model-layer access to task items: fetching one, listing by a parameter map, adding, updating and
 * removing. Unlike the constructor-injected classes, the repository arrives by field injection
 * after construction. Every method therefore depends on that injection having happened before it
 * calls the repository and passes its request, with the observer, to the inherited execute.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.bean.TaskListBean;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.network.MultiUseCase;
import com.alvovik.taskdaily.domain.repository.TaskRepository;

import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 * model层数据处理
 */
public class TaskData extends MultiUseCase {
    /**
     * Package-private so TaskData_MembersInjector in this package can assign it; it stays null
     * from the constructor until that assignment.
     */
    @Inject TaskRepository repository;

    @Inject
    public TaskData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void getTaskItem(DisposableObserver<TaskItemBean> observer, int itemId) {
        execute(observer, repository.getItem(itemId));
    }

    public void getTaskList(DisposableObserver<TaskListBean> observer, Map<String, Object> params) {
        execute(observer, repository.getList(params));
    }

    public void addItem(DisposableObserver<Object> observer, Map<String, Object> params) {
        execute(observer, repository.addItem(params));
    }

    public void updateItem(DisposableObserver<Object> observer, Map<String, Object> params) {
        execute(observer, repository.updateItem(params));
    }

    public void removeItem(DisposableObserver<Object> observer, int itemId) {
        execute(observer, repository.removeItem(itemId));
    }
}
