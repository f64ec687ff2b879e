/*
 * ButterKnife binding for ChangePwdActivity: the constructor looks up each bound view by id and
 * writes it into the activity's fields, and unbind clears them again. A binding is used once;
 * calling unbind a second time throws.
 */
package com.alvovik.taskdaily.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovik.taskdaily.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With no source view given, the lookup starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so
    // the layout and these fields must stay in step.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etOldPwd'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target marks the binding as used, which is what makes a repeated unbind reach this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvConfirm = null;
  }
}
