/*
 * Callbacks for a note editing screen: the loaded note, and separate confirmations after an add,
 * an update or a removal.
 */
package com.alvovik.taskdaily.interactor;

import com.alvovik.taskdaily.bean.NoteItemBean;

/**
 * 描述: 笔记编辑页面抽象类,继承加载数据接受回调的接口
 */

public interface NoteItemEditView extends LoadDataView {
    void setNoteItem(NoteItemBean itemBean);
    void addNoteSuc();
    void updateNoteSuc();
    void removeNoteSuc();
}
