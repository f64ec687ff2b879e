/*
 * Binds AddTaskActivity's views by id and routes taps on its four rows to the activity's onClick,
 * then undoes all of it in unbind. Each click listener is a DebouncingOnClickListener, so a second
 * tap arriving right after the first is dropped. The row views are kept in fields only so that
 * unbind can remove their listeners.
 */
package com.alvovik.taskdaily.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class AddTaskActivity_ViewBinding implements Unbinder {
  private AddTaskActivity target;

  private View rlGroupView;

  private View rlLevelView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    // Looks views up from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // in the message.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupLevel = Utils.findRequiredViewAsType(source, R.id.tv_group_level, "field 'tvGroupLevel'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group, "method 'onClick'");
    rlGroupView = view;
    // All four listeners call the same onClick, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "method 'onClick'");
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so nothing uses the views after the bindings are cleared.
    target.etTitle = null;
    target.tvGroupName = null;
    target.tvGroupLevel = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listeners drops the rows' references back to the activity.
    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    rlLevelView.setOnClickListener(null);
    rlLevelView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
  }
}
