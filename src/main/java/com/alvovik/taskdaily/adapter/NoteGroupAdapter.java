/*
 * Paged grid adapter for note groups. BaseListAdapter handles the footer and load-more, and this
 * class only creates NoteGroupViewHolder rows and passes each NoteGroupItemBean to setViewData.
 */
package com.alvovik.taskdaily.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.bean.NoteGroupItemBean;
import com.alvovik.taskdaily.viewholder.NoteGroupViewHolder;

/**
 * 描述: 笔记本网格
 */
public class NoteGroupAdapter extends BaseListAdapter<NoteGroupItemBean> {

    public NoteGroupAdapter(Context context) {
        super(context);
    }

    @Override
    RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return new NoteGroupViewHolder(context, parent);
    }

    /**
     * The cast holds because the base calls bindItem only for data rows, and createItemHolder
     * builds those.
     */
    @Override
    void bindItem(RecyclerView.ViewHolder holder, NoteGroupItemBean item) {
        ((NoteGroupViewHolder) holder).setViewData(item);
    }
}
