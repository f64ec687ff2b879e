/*
 * Carries the notebook that was long-pressed. The constructor stores the bean as given, and
 * getNoteGroupItemBean returns that same reference.
 */
package com.alvovik.taskdaily.bean.event;

import com.alvovik.taskdaily.bean.NoteGroupItemBean;

/**
 * 长按笔记本
 */
public class NoteGroupLongClickEvent {
    private NoteGroupItemBean noteGroupItemBean;

    public NoteGroupLongClickEvent(NoteGroupItemBean noteGroupItemBean) {
        this.noteGroupItemBean = noteGroupItemBean;
    }

    public NoteGroupItemBean getNoteGroupItemBean() {
        return noteGroupItemBean;
    }
}
