/*
 * Lets the user change their password: three fields are checked on the device, then the old and
 * new passwords go to the injected UserSetPresent, which answers through the UserSetView
 * callbacks. Only setChangeSuc does anything, closing the screen; the other two callbacks are left
 * empty.
 */
package com.alvovik.taskdaily.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.bean.BaseRespBean;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.interactor.UserSetView;
import com.alvovik.taskdaily.present.UserSetPresent;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity implements UserSetView {
    @Inject
    UserSetPresent present;
    @BindView(R.id.tv_login)
    TextView tvConfirm;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    /**
     * Holds the old password, though it is bound to the view with id et_phone.
     */
    @BindView(R.id.et_phone)
    EditText etOldPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the presenter's view so results reach the callbacks below;
        // present must already be injected at this point.
        present.setView(this);
        setTitle("修改密码");
        tvConfirm.setOnClickListener(v -> changePwd());
    }

    private void changePwd() {
        // Every field is trimmed, so input of only spaces counts as empty and surrounding spaces
        // never reach the presenter.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPassword.getText().toString().trim();
        String confirmPwd = etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            showToast("请完善信息");
            return;
        }
        // The check runs after trimming, so " abc" and "abc " count as equal.
        if (!newPwd.equals(confirmPwd)) {
            showToast("两次密码不一致");
            return;
        }
        present.updatePwd(oldPwd, newPwd);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void setUserData(UserBean userBean) {

    }

    @Override
    public void setChangeSuc() {
        finish();
    }

    @Override
    public void uploadSuccess(BaseRespBean respBean) {

    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }
}
