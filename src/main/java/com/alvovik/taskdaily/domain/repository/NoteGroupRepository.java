/*
 * Reactive contract for notebooks: list them, add one by name, and rename or remove one by group
 * id; the write calls emit an untyped result.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.NoteGroupListBean;

import io.reactivex.Observable;

/**
 * 笔记本
 */
public interface NoteGroupRepository {
    Observable<NoteGroupListBean> noteGroupList();

    Observable<Object> addNoteGroup(String name);

    Observable<Object> updateNoteGroup(int groupId, String name);

    Observable<Object> removeNoteGroup(int groupId);
}
