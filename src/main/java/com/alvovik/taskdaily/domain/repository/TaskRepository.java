/*
 * Reactive contract for tasks: one task by id, a list built from a parameter map, add and update
 * from parameter maps, and removal by id.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.bean.TaskListBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 任务
 */
public interface TaskRepository {
    Observable<TaskItemBean> getItem(int id);

    Observable<TaskListBean> getList(Map<String, Object> params);

    Observable<Object> addItem(Map<String, Object> params);

    Observable<Object> updateItem(Map<String, Object> params);

    Observable<Object> removeItem(int id);
}
