/*
 * Registration screen: it checks phone, password and confirmation on the device, then passes phone
 * and password to the injected UserRegisterPresent. On registerSuccess it shows a toast and
 * finishes; the presenter is disposed in onDestroy.
 */
package com.alvovik.taskdaily.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.interactor.UserRegisterView;
import com.alvovik.taskdaily.present.UserRegisterPresent;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements UserRegisterView {
    @Inject
    UserRegisterPresent present;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.register));
        // Registers this activity with the presenter so registerSuccess can be called back;
        // present must be injected by then.
        present.setRegisterView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void registerSuccess() {
        showToast("注册成功，请登录");
        finish();
    }

    @OnClick({R.id.tv_register, R.id.ll_login})
    public void onClick(View view) {
        switch (view.getId()) {
            // ll_login only closes this screen, since LoginActivity starts it without finishing
            // itself and so lies just behind it.
            case R.id.ll_login:
                finish();
                break;
            case R.id.tv_register:
                // All three fields are trimmed, so input of only spaces counts as empty and padded
                // passwords still match.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String passwordConfirm = etPasswordConfirm.getText().toString().trim();
                // Checks run in order phone, password, confirmation, match, and only the first
                // failure shows a toast.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(passwordConfirm)) {
                    showToast("请输入确认密码");
                    return;
                }
                if (!password.equals(passwordConfirm)) {
                    showToast("两次输入密码不匹配");
                    return;
                }
                // Only the password goes to the presenter; the confirmation serves just the local
                // match check.
                present.register(phone, password);
                break;
        }
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter along with the activity, skipped when the field is null.
        if (present != null) {
            present.dispose();
        }
    }
}
