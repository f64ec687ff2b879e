/*
 * Shows one task, chosen by the int "id" extra, and saves each field as soon as the user changes
 * it. onCreate asks TaskDetailPresent for the task when the id is positive, and setItemData fills
 * the cached fields and views. Each dialog or picker changes its field and view, then refills the
 * shared params map with just that key and calls updateItem, which adds the id and sends a partial
 * update. The group is chosen in SelectGroupActivity and comes back in onActivityResult. Delete
 * asks for confirmation and the screen finishes on delSuccess.
 */
package com.alvovik.taskdaily.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.bean.GroupItemBean;
import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.interactor.TaskDetailView;
import com.alvovik.taskdaily.present.TaskDetailPresent;
import com.alvovik.taskdaily.utils.TaskHelper;
import com.alvovik.taskdaily.utils.TimeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskDetailActivity extends BaseActivity implements TaskDetailView {

    /**
     * REQ_CODE tags the SelectGroupActivity request; RESULT_CODE is what that activity sets when a
     * group is picked, and only that code is accepted on return.
     */
    public static final int REQ_CODE = 0x001, RESULT_CODE = 0x002;

    @Inject
    TaskDetailPresent present;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_level)
    TextView tvGroupLevel;
    @BindView(R.id.tv_stats)
    TextView tvStats;
    @BindView(R.id.tv_error_text)
    TextView tvErrorText;
    private String title;
    private int level = 0;
    private int groupId = 0;
    private int status;
    /**
     * Times are kept in Unix seconds: they are multiplied by 1000 for Calendar and DatePicker and
     * divided by 1000 after dateToStamp; 0 means not set.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    /**
     * Stays 0 when no "id" extra was passed, and then no detail is requested.
     */
    private int taskId;

    /**
     * showLevelSelect stores the index plus one, so saved levels are 1 for 普通 (normal), 2 for 高
     * (high) and 3 for 低 (low).
     */
    private String[] levelArray = {"普通", "高", "低"};
    /**
     * Stored the same way: 1 未开始 (not started), 2 进行中 (in progress), 3 已完成 (done).
     */
    private String[] statusArray = {"未开始", "进行中", "已完成"};
    /**
     * Holds only the fields of the next update: each editor clears it before adding its key, and
     * updateItem adds the id.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskId = getIntent().getIntExtra("id", 0);
        setTitle("任务详情");
        setRightText("删除");
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
        tvRightText.setOnClickListener(v -> showConfirmDialog());
        present.setView(this);

        if (taskId > 0) {
            present.getItemDetail(taskId);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public void setItemData(TaskItemBean bean) {
        // A null bean only reveals the error text, and the cached fields keep their defaults.
        if (null == bean) {
            tvErrorText.setVisibility(View.VISIBLE);
            return;
        }

        title = bean.getTitle();
        // Cached so the date pickers can open on the current dates and limit each other.
        startTime = Long.valueOf(bean.getStartTime());
        endTime = Long.valueOf(bean.getEndTime());
        groupId = bean.getGroupId();
        level = bean.getLevel();
        status = bean.getStatus();


        etTitle.setText(bean.getTitle());
        tvStartTime.setText(TimeUtils.stampToNum(startTime));
        tvEndTime.setText(TimeUtils.stampToNum(endTime));
        tvGroupName.setText(bean.getGroupName());
        tvGroupLevel.setText(TaskHelper.getLevelName(bean.getLevel()));
        tvStats.setText(TaskHelper.getStatusName(bean.getStatus()));
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.rl_level, R.id.rl_group, R.id.rl_status, R.id.et_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                showTimePick(startTime, true);
                break;
            case R.id.rl_end_time:
                showTimePick(endTime, false);
                break;
            case R.id.rl_level:
                showLevelSelect();
                break;
            case R.id.rl_group:
                startActivityForResult(new Intent(this, SelectGroupActivity.class), REQ_CODE);
                break;
            case R.id.rl_status:
                showStatusSelect();
                break;
            // The title view opens a dialog instead of being edited in place, and the new text is
            // saved from that dialog.
            case R.id.et_title:
                showEditTitle();
                break;
        }
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除？");
        // The task is removed only after the positive button; delSuccess then closes the screen.
        builder.setPositiveButton("确定", (dialog, which) -> present.delTask(taskId));
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE && null != data && null != data.getSerializableExtra("result")) {
            GroupItemBean groupBean = (GroupItemBean) data.getSerializableExtra("result");
            // Repeats the null check on the cast result, so a missing bean returns without
            // touching groupId.
            if (null == groupBean) {
                return;
            }
            groupId = groupBean.getId();
            tvGroupName.setText(groupBean.getGroupName());
            // Clearing first means the update carries only groupId plus the id that updateItem
            // adds.
            params.clear();
            params.put("groupId", groupId);
            updateItem();
        }
    }

    @Override
    public void updateSuccess() {
        //修改任务成功
    }

    private void updateItem() {
        // Added after the caller's key so every update names its task; for example {"groupId": 5}
        // becomes {"groupId": 5, "id": taskId}.
        params.put("id", taskId);
        present.updateTask(params);
    }

    @Override
    public void delSuccess() {
        finish();
    }


    private void showEditTitle() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_edit_group_name, findViewById(R.id.ll_main));
        builder.setView(layout);
        final EditText etName = layout.findViewById(R.id.et_name);
        if (!TextUtils.isEmpty(title)) {
            etName.setText(title);
            etName.setSelection(title.length());
        }
        builder.setTitle("修改任务");
        builder.setPositiveButton("确定", (dialog, which) -> {
            String result = etName.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                showToast("请输入");
                return;
            }
            title = result;
            etTitle.setText(title);
            params.clear();
            params.put("title", result);
            updateItem();
        });
        builder.create().show();
    }

    private void showTimePick(Long time, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        // An unset time (0) opens the picker on today; otherwise seconds are turned into
        // milliseconds for Calendar.
        calendar.setTimeInMillis(time <= 0L ? System.currentTimeMillis() : time * 1000);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth1) -> {
            // DatePicker months start at 0, so month index 2 becomes 3 (March) in the string
            // parsed by dateToStamp.
            String selectTime = year1 + "-" + (month1 + 1) + "-" + dayOfMonth1;
            if (isStart) {
                startTime = TimeUtils.dateToStamp(selectTime) / 1000;
                tvStartTime.setText(formatTime(year1, month1 + 1, dayOfMonth1));
                params.clear();
                params.put("startTime", startTime);
                updateItem();
            } else {
                // 86399 is 24 × 3600 − 1 seconds, moving the end to the last second of the day
                // counted from the parsed stamp, so a start and end on the same day still cover
                // that day.
                endTime = TimeUtils.dateToStamp(selectTime) / 1000 + 86399;
                tvEndTime.setText(formatTime(year1, month1 + 1, dayOfMonth1));
                params.clear();
                params.put("endTime", endTime);
                updateItem();
            }
        }, year, month, dayOfMonth);

        // Both limits are set in milliseconds, hence the × 1000; when the other time is unset (0),
        // the picker has no limit on that side.
        if (isStart && endTime > 0) {
            //开始时间不能超过结束时间
            dialog.getDatePicker().setMaxDate(endTime * 1000);
        }
        if (!isStart && startTime > 0) {
            //结束时间不能小于开始时间
            dialog.getDatePicker().setMinDate(startTime * 1000);
        }
        dialog.show();
    }

    private void showLevelSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(levelArray, (dialog, which) -> {
            tvGroupLevel.setText(levelArray[which]);
            // which is the zero-based item index, so tapping the first item (普通) saves level 1.
            level = which + 1;
            params.clear();
            params.put("level", level);
            updateItem();
        });
        builder.setTitle("选择任务级别");
        builder.create().show();
    }

    private void showStatusSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(statusArray, (dialog, which) -> {
            // The text comes from TaskHelper for the saved value, not from statusArray, so it
            // matches what setItemData shows.
            tvStats.setText(TaskHelper.getStatusName(which + 1));
            status = which + 1;
            params.clear();
            params.put("status", status);
            updateItem();
        });
        builder.setTitle("选择任务状态");
        builder.create().show();
    }


    /**
     * Gives the same unpadded year-month-day text that the picker parses, with the month already
     * counted from 1.
     */
    private String formatTime(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != params) {
            params.clear();
            params = null;
        }
        // dispose lets the presenter release its pending work when the screen is destroyed.
        if (null != present) {
            present.dispose();
        }
    }
}
