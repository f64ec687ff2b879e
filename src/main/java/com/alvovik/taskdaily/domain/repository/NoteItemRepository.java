/*
 * Reactive contract for notes: paged listing within one notebook, fetching a single note by id,
 * adding and updating from a field map, and removing by id.
 */
package com.alvovik.taskdaily.domain.repository;

import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.bean.NoteListBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 笔记
 */
public interface NoteItemRepository {
    /**
     * page is the row the page starts at.
     */
    Observable<NoteListBean> noteList(int page, int groupId);

    Observable<NoteItemBean> noteItem(int noteId);

    Observable<Object> addNote(Map<String, Object> params);

    Observable<Object> updateNote(Map<String, Object> params);

    Observable<Object> removeNote(int noteId);
}
