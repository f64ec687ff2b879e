/*
 * ButterKnife binding for MineFragment. The constructor finds each annotated view in the source
 * layout and stores it in the fragment's fields. On the six clickable views it attaches a
 * debouncing listener that forwards to onViewClicked. Those views are also kept in this object so
 * unbind can detach their listeners after the fragment's fields are nulled. MineFragment.init
 * creates this binding through ButterKnife.bind, and onDestroyView calls unbind.
 */
package com.alvovik.taskdaily.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private MineFragment target;

  /**
   * Kept apart from the fragment's fields so listeners can still be removed after those fields are
   * nulled.
   */
  private View llUserInfoView;
  private View tvMessageView;
  private View tvStatisticsView;
  private View tvScheduleView;
  private View tvMallView;
  private View tvAboutUsView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The same view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'onViewClicked'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    tvStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_schedule and tv_mall get listeners as well, though onViewClicked takes no action for
    // their ids.
    view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onViewClicked'");
    target.tvSchedule = Utils.castView(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    tvScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "field 'tvMall' and method 'onViewClicked'");
    target.tvMall = Utils.castView(view, R.id.tv_mall, "field 'tvMall'", TextView.class);
    tvMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the old view hierarchy while the fragment object lives on.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.llTop = null;
    target.llUserInfo = null;
    target.tvMessage = null;
    target.tvStatistics = null;
    target.tvSchedule = null;
    target.tvMall = null;
    target.tvAboutUs = null;

    // Removing the listeners drops the anonymous classes' references to target.
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvStatisticsView.setOnClickListener(null);
    tvStatisticsView = null;
    tvScheduleView.setOnClickListener(null);
    tvScheduleView = null;
    tvMallView.setOnClickListener(null);
    tvMallView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
  }
}
