/*
 * Plain screen that shows the activity_message layout under a fixed title and has no logic of its
 * own.
 */
package com.alvovik.taskdaily.activity;

import android.os.Bundle;

import com.alvovik.taskdaily.R;

public class MessageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }
}
