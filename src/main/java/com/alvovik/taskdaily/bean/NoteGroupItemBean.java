/*
 * Read-only notebook made of an id and a name; it is Serializable, so it can go into a Bundle or
 * Intent extra.
 */
package com.alvovik.taskdaily.bean;

import java.io.Serializable;

public class NoteGroupItemBean implements Serializable {
    private int id;
    private String groupName;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }
}
