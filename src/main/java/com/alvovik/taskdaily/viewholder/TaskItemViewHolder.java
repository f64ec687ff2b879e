/*
 * Renders one task row: bindData fills status, level, group, title and end time from the bean,
 * then wires a tap to the task detail screen. The two private helpers pick icons and backgrounds
 * for the status and level codes, the same codes that TaskHelper turns into labels. ButterKnife
 * fills the view fields through the generated binding class when the holder is built.
 */
package com.alvovik.taskdaily.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovik.taskdaily.R;
import com.alvovik.taskdaily.activity.TaskDetailActivity;
import com.alvovik.taskdaily.bean.TaskItemBean;
import com.alvovik.taskdaily.utils.TaskHelper;
import com.alvovik.taskdaily.utils.TimeUtils;

public class TaskItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.level_view)
    View levelView;

    public TaskItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_task_item);
        // Must run before bindData; until then the annotated view fields are null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets every view on each call, colours included, so nothing from the previously bound task
     * survives recycling.
     */
    public void bindData(TaskItemBean bean) {
        tvStatus.setText(TaskHelper.getStatusName(bean.getStatus()));
        setStatusView(bean.getStatus());

        tvLevel.setText(TaskHelper.getLevelName(bean.getLevel()));
        setLevelView(bean.getLevel());

        tvGroupName.setText(bean.getGroupName());
        tvTitle.setText(bean.getTitle());

        // End time is a string of seconds since the epoch; an empty value gets the gray colour and
        // background, so a recycled view does not carry over the red one.
        // Overdue means the end time is earlier than now in seconds and the status is not 3
        // (done); a non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(bean.getEndTime())
                && Long.valueOf(bean.getEndTime()) < System.currentTimeMillis() / 1000 && bean.getStatus() != 3) {
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            tvEndTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_warn_time));
        } else {
            tvEndTime.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
            tvEndTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_time));
        }
        tvEndTime.setText(String.format(context.getString(R.string.end_time_format), TimeUtils.stampToNum(bean.getEndTime())));


        // Only the task id is passed, under the extra "id"; the listener is replaced on each bind,
        // so a recycled row opens its current task.
        itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, TaskDetailActivity.class);
            intent.putExtra("id", bean.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Statuses 1, 2 and 3 each get their own icon, shown at the start of the text, and their own
     * background; both drawables are looked up with the holder's context.
     */
    private void setStatusView(int status) {
        int iconId = 0;
        int bgId = 0;

        switch (status) {
            case 1:
                iconId = R.mipmap.icon_task_status_on_start;
                bgId = R.drawable.bg_status_unstart;
                break;
            case 2:
                iconId = R.mipmap.icon_task_status_on_going;
                bgId = R.drawable.bg_status_doing;
                break;
            case 3:
                iconId = R.mipmap.icon_task_status_on_ended;
                bgId = R.drawable.bg_status_enable;
                break;
            default:
                break;
        }

        // Relative placement puts the icon on the start side, which is the right side in
        // right-to-left layouts.
        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, iconId), null, null, null);
        tvStatus.setBackground(ContextCompat.getDrawable(context, bgId));
    }

    /**
     * Only the background changes here; bindData sets the level text separately from
     * TaskHelper.getLevelName.
     */
    private void setLevelView(int level) {

        int bgId = 0;

        switch (level) {
            case 1:
                bgId = R.drawable.ic_tag_normal;
                break;
            case 2:
                bgId = R.drawable.ic_tag_importent;
                break;
            case 3:
                bgId = R.drawable.ic_tag_low;
                break;
            default:
                break;
        }
        levelView.setBackground(ContextCompat.getDrawable(context, bgId));
    }
}
