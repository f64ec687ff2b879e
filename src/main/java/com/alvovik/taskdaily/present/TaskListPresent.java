/*
 * Loads tasks for the list screen, with getTaskList replacing the view's list and getMoreTaskList
 * appending to it. Both query TaskData with the caller's parameter map and differ only in which
 * observer receives the result. taskData is field-injected, so the instance must pass through its
 * members injector, and setView must be called, before either request.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.TaskListBean;
import com.alvovik.taskdaily.domain.data.TaskData;
import com.alvovik.taskdaily.interactor.TaskListView;

import java.util.Map;

import javax.inject.Inject;

public class TaskListPresent extends BasePresent {

    @Inject
    TaskData taskData;

    private TaskListView view;

    @Inject
    public TaskListPresent(){ }

    public void setView(TaskListView view){
        this.view = view;
    }

    public void getTaskList(Map<String, Object> params){
        // The flag is shared with getMoreTaskList, so a refresh and a load-more cannot overlap;
        // the later call is dropped until the pending observer resets the flag.
        if(isLoading) return;
        isLoading = true;
        taskData.getTaskList(new TaskListObserver(), params);
    }

    public void getMoreTaskList(Map<String, Object> params){
        if(isLoading) return;
        isLoading = true;
        taskData.getTaskList(new TaskMoreListObserver(), params);
    }

    class TaskListObserver extends BaseObserver<TaskListBean>{
        @Override
        void onSuccess(TaskListBean data) {
            isLoading = false;
            view.setTaskList(data);
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            view.showToast(message);
        }
    }

    class TaskMoreListObserver extends BaseObserver<TaskListBean>{
        @Override
        void onSuccess(TaskListBean data) {
            isLoading = false;
            view.addTaskList(data);
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            view.showToast(message);
        }
    }

    @Override
    public void dispose() {
        if(taskData != null) taskData.dispose();
    }
}
