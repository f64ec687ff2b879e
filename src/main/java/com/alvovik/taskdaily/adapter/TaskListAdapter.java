/*
 * Paged adapter for tasks. BaseListAdapter handles the footer and load-more, and this class only
 * creates TaskItemViewHolder rows and passes each TaskItemBean to bindData.
 */
package com.alvovik.taskdaily.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.viewholder.TaskItemViewHolder;

/**
 * 描述: 任务列表
 */
public class TaskListAdapter extends BaseListAdapter<TaskItemBean> {

    public TaskListAdapter(Context context) {
        super(context);
    }

    @Override
    RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return new TaskItemViewHolder(context, parent);
    }

    /**
     * The cast holds because bindItem only receives data rows, and createItemHolder builds those.
     */
    @Override
    void bindItem(RecyclerView.ViewHolder holder, TaskItemBean item) {
        ((TaskItemViewHolder) holder).bindData(item);
    }
}
