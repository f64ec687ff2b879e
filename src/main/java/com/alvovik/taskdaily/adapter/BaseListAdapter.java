/*
 * Base for paged RecyclerView lists. Subclasses supply the data-row holder and its binding, and
 * this class appends one footer row after the data. When the footer is bound it shows an end label
 * or a loading label. While the list is not at its end and already holds data, it also asks the
 * OnLoadMoreListener for the next page. Callers add pages with setList or addList and mark the
 * last page with setEnd; none of these calls notify, so the caller must refresh the adapter
 * afterwards.
 */
package com.alvovik.taskdaily.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 分页列表的基类, 最后一行是页脚 (类型 65537), 未到底时显示时请求下一页
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 页脚的类型, 页面的跨列和间距判断用的就是这个值
     */
    public static final int TYPE_FOOTER = 65537;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context context;
    protected List<T> list = new ArrayList<>();
    private boolean isEnd;
    private OnLoadMoreListener loadMoreListener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list.clear();
        addList(list);
    }

    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** 数据行的 ViewHolder */
    abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent);

    /** 绑定一行数据 */
    abstract void bindItem(RecyclerView.ViewHolder holder, T item);

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still reports a count of 1 and shows only
        // the footer, at position 0.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are data rows of type 0 and position 3 is the footer.
        return position == list.size() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return createItemHolder(parent);
        }
        TextView footer = new TextView(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        // 16dp converted to pixels: at density 2.0 this gives 32px of padding above and below the
        // text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            bindItem(holder, list.get(position));
            return;
        }
        ((TextView) holder.itemView).setText(isEnd ? "没有更多了" : "加载中...");
        // 空列表时首页还在请求中, 不重复请求
        if (!isEnd && !list.isEmpty() && loadMoreListener != null) {
            // Runs whenever the footer is bound under those conditions, so each time the footer
            // comes into view another page is requested.
            loadMoreListener.onLoadMore();
        }
    }
}
