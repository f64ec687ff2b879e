/*
 * Base for the item holders: inflates the layout against the parent without attaching it, since
 * RecyclerView attaches item views itself, and keeps the context.
 */
package com.alvovik.taskdaily.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
    }
}
