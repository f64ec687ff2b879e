/*
 * RecyclerView adapter for task groups that shows each group's name. A tap goes to the listener's
 * selectItem and a long press goes to its showEdit. Unlike the paged adapters it has no footer,
 * and setList refreshes the whole list itself.
 */
package com.alvovik.taskdaily.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.taskdaily.bean.GroupItemBean;
import com.alvovik.taskdaily.viewholder.GroupItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 分组列表, 点击选中, 长按编辑
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupItemViewHolder> {

    public interface OnItemLongClick {
        void showEdit(GroupItemBean bean);

        void selectItem(GroupItemBean bean);
    }

    private Context context;
    private List<GroupItemBean> list = new ArrayList<>();
    /**
     * May be null. Both click handlers check it, so taps do nothing until setListener is called.
     */
    private OnItemLongClick listener;

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnItemLongClick listener) {
        this.listener = listener;
    }

    /** 替换数据并刷新 */
    public void setList(List<GroupItemBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupItemViewHolder holder, int position) {
        GroupItemBean bean = list.get(position);
        holder.tvTitle.setText(bean.getGroupName());
        // The handlers are set again on every bind, so a recycled holder always reports the bean
        // at its current position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.selectItem(bean);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.showEdit(bean);
            }
            // Returning true consumes the long press, so the plain click handler that selects the
            // group does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
