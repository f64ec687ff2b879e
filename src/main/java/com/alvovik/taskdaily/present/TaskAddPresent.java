/*
 * Submits a new task through TaskData and reports the outcome to a TaskAddView. The isLoading flag
 * drops repeat submits until the observer finishes. The observer clears the flag and hides loading
 * on both success and error.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.TaskData;
import com.alvovik.taskdaily.interactor.TaskAddView;

import java.util.Map;

import javax.inject.Inject;

/**
 * 描述: 发送请求数据,接受数据分离,处理任务新增相关请求的Present
 */

public class TaskAddPresent extends BasePresent {

    private TaskAddView view;
    private TaskData taskData;

    @Inject
    public TaskAddPresent(TaskData taskData){
        this.taskData =taskData;
    }

    public void setView(TaskAddView view) {
        this.view = view;
    }

    /**
     * 添加一个任务
     */
    public void addItem(Map<String,Object> params){
        // A second tap while the first add is pending is ignored, so one tap sends at most one
        // request.
        if(isLoading){
            return;
        }
        isLoading=true;
        view.showLoading();
        taskData.addItem(new TaskAddObserver(),params);
    }

    @Override
    public void dispose() {
        if(taskData!=null){
            taskData.dispose();
        }
    }

    /**
     * Both branches reset the flag first, so a failed add can be retried at once.
     */
    class TaskAddObserver extends BaseObserver<Object>{

        @Override
        void onSuccess(Object data) {
            isLoading=false;
            view.hideLoading();
            view.addItemSuccess();
        }

        @Override
        void onError(int code, String msg) {
            isLoading=false;
            view.hideLoading();
            view.showToast(msg);
        }
    }
}
