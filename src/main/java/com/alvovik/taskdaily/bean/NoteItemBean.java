/*
 * Read-only note: its own id, the id of the notebook it belongs to, and its text. It is
 * Serializable, so it can go into a Bundle or Intent extra.
 */
package com.alvovik.taskdaily.bean;

import java.io.Serializable;

public class NoteItemBean implements Serializable {
    private int id;
    private int groupId;
    private String content;

    public int getId() {
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getContent() {
        return content;
    }
}
