/*
 * Paged grid adapter for notes. BaseListAdapter handles the footer and load-more, and this class
 * only creates NoteItemViewHolder rows and hands each NoteItemBean to setViewData.
 */
package com.alvovik.taskdaily.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.bean.NoteItemBean;
import com.alvovik.taskdaily.viewholder.NoteItemViewHolder;

/**
 * 描述: 笔记网格
 */
public class NoteListAdapter extends BaseListAdapter<NoteItemBean> {

    public NoteListAdapter(Context context) {
        super(context);
    }

    @Override
    RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return new NoteItemViewHolder(context, parent);
    }

    /**
     * The cast holds because bindItem only receives data rows, and createItemHolder builds those.
     */
    @Override
    void bindItem(RecyclerView.ViewHolder holder, NoteItemBean item) {
        ((NoteItemViewHolder) holder).setViewData(item);
    }
}
