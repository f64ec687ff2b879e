/*
 * Connects a TaskDetailActivity to its layout by looking up each required view under a given root
 * and storing it in the activity's fields. Clicks on the title and on the five row containers all
 * go to the activity's single onClick method. The six clickable views are also kept in this object
 * so that unbind can remove their listeners. unbind clears the activity's fields and can succeed
 * only once, because it sets target to null and a second call throws.
 */
package com.alvovik.taskdaily.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until the first unbind, and null after that; unbind
   * checks for null to detect a repeated call.
   */
  private TaskDetailActivity target;

  /**
   * These references exist only so unbind can remove click listeners; the activity's own fields
   * are nulled separately.
   */
  private View etTitleView;

  private View rlStatusView;

  private View rlGroupView;

  private View rlLevelView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and then cast, so the activity field and the listener
    // refer to the same view instance. The description string names the field and method for use
    // in the lookup's error message.
    view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onClick'");
    target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", TextView.class);
    etTitleView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, which must tell them apart using the view
        // passed in.
        target.onClick(p0);
      }
    });
    // Views that only display data get a typed lookup with no listener and no stored reference
    // here.
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onClick'");
    target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    rlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'rlGroup' and method 'onClick'");
    target.rlGroup = Utils.castView(view, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    rlGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupLevel = Utils.findRequiredViewAsType(source, R.id.tv_group_level, "field 'tvGroupLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onClick'");
    target.rlLevel = Utils.castView(view, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    rlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbinding.
    target.etTitle = null;
    target.tvStats = null;
    target.rlStatus = null;
    target.tvGroupName = null;
    target.rlGroup = null;
    target.tvGroupLevel = null;
    target.rlLevel = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.tvErrorText = null;

    // Setting the listener to null releases the anonymous listener, which captures target.
    etTitleView.setOnClickListener(null);
    etTitleView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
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
