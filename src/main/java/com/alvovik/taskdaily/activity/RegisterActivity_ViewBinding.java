/*
 * Wires a RegisterActivity to its layout with ButterKnife. The constructor looks up the phone and
 * two password EditText fields. It also routes clicks on the register and login views to the
 * activity's single onClick through debounced listeners, and unbind undoes all of it. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind may run only
 * once, after construction.
 */
package com.alvovik.taskdaily.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvRegisterView;

  private View llLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so the content view must already be set;
    // otherwise the required lookups throw because the ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    // Both clickable views share one onClick, which tells them apart by view id; the string names
    // the method in the error text if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    // A debouncing listener ignores a repeat click that arrives while the previous one is still
    // being handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    llLoginView = view;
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
    RegisterActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;

    // The listeners are removed so the views no longer hold anonymous classes that refer to the
    // activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
