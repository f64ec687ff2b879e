/*
 * Collects a new task's title, group, level, start date and end date, then hands them to
 * TaskAddPresent as a map of strings. The group comes back from SelectGroupActivity through
 * onActivityResult, the level comes from a list dialog, and the dates come from date pickers that
 * limit each other. addItem refuses to submit until every value is set, and the addItemSuccess
 * view callback toasts and closes the screen.
 */
package com.alvovik.taskdaily.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.bean.GroupItemBean;
import com.alvovik.taskdaily.interactor.TaskAddView;
import com.alvovik.taskdaily.present.TaskAddPresent;
import com.alvovik.taskdaily.utils.TimeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddTaskActivity extends BaseActivity implements TaskAddView {

    @Inject TaskAddPresent present;

    @BindView(R.id.et_title) EditText etTitle;
    @BindView(R.id.tv_group_name) TextView tvGroupName;
    @BindView(R.id.tv_group_level) TextView tvGroupLevel;
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_end_time) TextView tvEndTime;

    /**
     * 0 means not chosen; a picked level is stored as its list index plus one, so it runs from 1
     * to 3.
     */
    private int level = 0;

    private int groupId = 0;

    /**
     * Both dates are kept in seconds, and 0 means not picked; showTimePick multiplies them by 1000
     * for Calendar and for the picker limits.
     */
    private Long startTime = 0L;

    private Long endTime = 0L;

    /**
     * Request code for SelectGroupActivity; onActivityResult checks only the result code, which
     * must equal RESULT_CODE.
     */
    public static final int REQ_CODE = 0x0001;

    public static final int RESULT_CODE = 0x0002;

    private String[] levelArray = new String[]{"普通", "高", "低"};

    private Map<String ,Object> params = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加任务");
        setRightText("添加");
        // Registers this screen as the presenter's view; present is already set because
        // BaseActivity.onCreate ran initializeInjector.
        present.setView(this);
        tvRightText.setOnClickListener(v -> addItem());
    }

    @OnClick({R.id.rl_group, R.id.rl_level, R.id.rl_start_time, R.id.rl_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_end_time:
                showTimePick(endTime, false);
                break;
            case R.id.rl_group:
                startActivityForResult(new Intent(this, SelectGroupActivity.class), REQ_CODE);
                break;
            case R.id.rl_level:
                showLevelSelect();
                break;
            case R.id.rl_start_time:
                showTimePick(startTime, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void addItemSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the current group unchanged.
        if (resultCode == RESULT_CODE) {
            if (data != null && data.getSerializableExtra("result") != null) {
                GroupItemBean itemBean = (GroupItemBean) data.getSerializableExtra("result");
                if (itemBean == null) {
                    return;
                }
                groupId = itemBean.getId();
                tvGroupName.setText(itemBean.getGroupName());
            }
        }
    }

    private void addItem() {
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入任务");
            return;
        }
        // The Long values unbox for the comparison; each zero is the unset default from the
        // fields.
        if (groupId == 0 || level == 0 || startTime == 0 || endTime == 0) {
            showToast("请完善信息");
            return;
        }
        params.put("title", title);
        // Every value except the title is sent as a decimal string; for example, level 2 becomes
        // "2".
        params.put("groupId", String.valueOf(groupId));
        params.put("level", String.valueOf(level));
        params.put("startTime", String.valueOf(startTime));
        params.put("endTime", String.valueOf(endTime));
        present.addItem(params);
    }

    private void showTimePick(Long timeStamp, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        // With nothing picked, the dialog opens on today; otherwise it opens on the stored date.
        calendar.setTimeInMillis(timeStamp > 0 ? 1000 * timeStamp : System.currentTimeMillis());
        DatePickerDialog timePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    if (isStart) {
                        startTime = TimeUtils.dateToStamp(date) / 1000;
                        tvStartTime.setText(formatTime(year, (monthOfYear + 1), dayOfMonth));
                    } else {
                        // The end time adds 86399 seconds (one second short of a day), so a picked
                        // day stamp of S seconds becomes S + 86399.
                        endTime = TimeUtils.dateToStamp(date) / 1000 + 60 * 60 * 24 - 1;
                        tvEndTime.setText(formatTime(year, (monthOfYear + 1), dayOfMonth));
                    }

                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // These limits keep the start on or before the end: a known end caps the start picker, and
        // a known start sets the floor of the end picker.
        if (isStart && endTime > 0) {
            timePickerDialog.getDatePicker().setMaxDate(endTime * 1000);
        }
        if (!isStart && startTime > 0) {
            timePickerDialog.getDatePicker().setMinDate(startTime * 1000);
        }
        timePickerDialog.show();
    }

    private void showLevelSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(levelArray, (dialog, which) -> {
            tvGroupLevel.setText(levelArray[which]);
            // Index 0 maps to level 1, so a chosen level is never 0 and passes the check in
            // addItem.
            level = which + 1;
        });
        builder.setTitle("选择任务级别");
        builder.create().show();
    }

    private String formatTime(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.dispose();
        }
        if (params != null) {
            params.clear();
            params = null;
        }
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        // Builds a fresh ViewComponent for this screen and fills the @Inject field; it is called
        // from BaseActivity.onCreate before this onCreate body runs.
        getViewComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_task;
    }
}
