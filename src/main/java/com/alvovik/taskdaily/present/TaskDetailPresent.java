/*
 * Drives the task detail screen: it loads one task by id, updates a task from a parameter map, or
 * removes a task by id, handing TaskData a fresh inner observer for each request and relaying the
 * outcome to the TaskDetailView. setView must be called before any request, since every callback
 * and both guarded methods use view without a null check. Update and delete share the inherited
 * isLoading flag, so only one of them can be pending at a time; loading the detail does not touch
 * it.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.domain.data.TaskData;
import com.alvovik.taskdaily.interactor.TaskDetailView;

import java.util.Map;

import javax.inject.Inject;

public class TaskDetailPresent extends BasePresent{

    private TaskData taskData;

    private TaskDetailView view;

    @Inject
    public TaskDetailPresent(TaskData taskData){
        this.taskData = taskData;
    }

    public void setView(TaskDetailView view){
        this.view = view;
    }

    /**
     * Runs without the isLoading guard and without a loading indicator; ItemObserver passes the
     * result or error message straight to the view.
     */
    public void getItemDetail(int id){
        taskData.getTaskItem(new ItemObserver(), id);
    }

    class ItemObserver extends BaseObserver<TaskItemBean> {

        @Override
        void onSuccess(TaskItemBean data) {
            view.setItemData(data);
        }

        @Override
        void onError(int errorCode, String message) {
            view.showToast(message);
        }
    }

    public void updateTask(Map<String, Object> params){
        // A second update or delete while one is pending returns silently; each observer clears
        // the flag on success and on error so the next call can go through.
        if(isLoading) return;
        isLoading = true;
        view.showLoading();
        taskData.updateItem(new UpdateObserver(), params);
    }

    class UpdateObserver extends BaseObserver<Object>{
        @Override
        void onSuccess(Object data) {
            isLoading = false;
            view.hideLoading();
            view.updateSuccess();
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            view.hideLoading();
            view.showToast(message);
        }
    }

    public void delTask(int id){
        if(isLoading) return;
        isLoading = true;
        view.showLoading();
        taskData.removeItem(new DelObserver(), id);
    }

    class DelObserver extends BaseObserver<Object>{
        @Override
        void onSuccess(Object data) {
            isLoading = false;
            view.hideLoading();
            view.delSuccess();
        }

        @Override
        void onError(int errorCode, String message) {
            isLoading = false;
            view.hideLoading();
            view.showToast(message);
        }
    }

    @Override
    public void dispose() {
        if(taskData != null) taskData.dispose();
    }
}
