/*
 * Callbacks for a note list: setNoteList receives the first page, and setMoreNoteList receives
 * each following page.
 */
package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.NoteListBean;

/**
 * 描述: 笔记列表页面抽象类,继承加载数据接受回调的接口
 */

public interface NoteListView extends LoadDataView {
    void setNoteList(NoteListBean noteList);
    void setMoreNoteList(NoteListBean noteList);
}
