/*
 * Reactive contract for task groups: index loads the list, and add, update and remove each emit an
 * untyped result.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.GroupListBean;

import io.reactivex.Observable;

/**
 * 任务分组
 */
public interface GroupRepository {
    Observable<GroupListBean> index();

    Observable<Object> add(String name);

    Observable<Object> update(int id, String name);

    Observable<Object> remove(int id);
}
