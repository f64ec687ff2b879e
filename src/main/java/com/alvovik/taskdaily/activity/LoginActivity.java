/*
 * Login screen: it checks phone and password, hands them to the injected UserLoginPresent, and on
 * loginSuccess stores the returned token in TaskApp, opens MainActivity and closes itself. The
 * register link opens RegisterActivity while keeping this screen, and Back sends an exit broadcast
 * instead of leaving. The presenter is disposed when the activity is destroyed.
 */
package com.alvovik.taskdaily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvovik.taskdaily.MainActivity;
import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.bean.UserBean;
import com.alvovik.taskdaily.interactor.UserLoginView;
import com.alvovik.taskdaily.present.UserLoginPresent;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements UserLoginView {

    @Inject
    UserLoginPresent present;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Read from the "is_launch" intent extra in onCreate; stays false when the extra is absent.
     */
    private boolean isLaunch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            isLaunch = getIntent().getBooleanExtra("is_launch", false);
        }
        present.setLoginView(this);
        setTitle(getString(R.string.login));
        // The back arrow is hidden, so the hardware Back key handled in onKeyDown is the remaining
        // way back from this screen.
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void loginSuccess(UserBean user) {
        showToast("登录成功");
        // The token is stored before MainActivity starts, and finish() keeps the login screen off
        // the back stack.
        TaskApp.getInstance().setToken(user.getToken());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * One handler serves both views, switching on the view id; login checks phone first, so with
     * both fields empty only the account toast shows.
     */
    @OnClick({R.id.tv_login, R.id.ll_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login:
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                present.login(phone, password);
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
        // Disposes the presenter together with the screen, skipped when the field is null.
        if (present != null) {
            present.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and turned into an "intent_action_exit_app"
        // broadcast, so it does not just pop this activity; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("intent_action_exit_app"));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
