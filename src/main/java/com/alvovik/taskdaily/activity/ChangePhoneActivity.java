/*
 * Reads two values from the et_phone and et_password fields and sends them to
 * UserSetPresent.updatePhone; the screen closes when the presenter reports success through
 * setChangeSuc.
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

public class ChangePhoneActivity extends BaseActivity implements UserSetView{

    @Inject UserSetPresent present;

    @BindView(R.id.et_password) EditText etNew;
    @BindView(R.id.et_phone) EditText etOld;
    @BindView(R.id.tv_login) TextView tvConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改手机号");
        present.setView(this);
        tvConfirm.setOnClickListener(v -> dealConfirm());
    }

    /**
     * Both fields must be non-empty after trimming; the et_password value goes first and the
     * et_phone value second in the call.
     */
    private void dealConfirm() {
        String old = etOld.getText().toString().trim();
        String npw = etNew.getText().toString().trim();
        if (TextUtils.isEmpty(old) || TextUtils.isEmpty(npw)) {
            showToast("请完善信息");
            return;
        }
        present.updatePhone(npw, old);
    }

    /**
     * setUserData and uploadSuccess belong to UserSetView and do nothing on this screen.
     */
    @Override
    public void setUserData(UserBean bean) {

    }

    @Override
    public void uploadSuccess(BaseRespBean respBean) {

    }

    @Override
    public void setChangeSuc() {
        finish();
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        // Called from BaseActivity.onCreate, so present is set before onCreate calls setView.
        getViewComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_phone;
    }
}
