/*
 * ButterKnife binding for TaskItemViewHolder: the constructor looks up each annotated view in the
 * item view and assigns it to the holder, and unbind clears those references again.
 */
package com.alvovik.taskdaily.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class TaskItemViewHolder_ViewBinding implements Unbinder {
  private TaskItemViewHolder target;

  @UiThread
  public TaskItemViewHolder_ViewBinding(TaskItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the typed lookups also throw
    // when the view has another class; the quoted text names the field in that message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.levelView = Utils.findRequiredView(source, R.id.level_view, "field 'levelView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvLevel = null;
    target.tvTitle = null;
    target.tvGroupName = null;
    target.tvEndTime = null;
    target.levelView = null;
  }
}
