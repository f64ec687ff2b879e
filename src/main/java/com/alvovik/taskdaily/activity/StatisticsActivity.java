/*
 * Shows the statistics layout titled "统计" (statistics) and adds no loading or view logic of its
 * own.
 */
package com.alvovik.taskdaily.activity;

import android.os.Bundle;

import com.alvovik.taskdaily.R;

public class StatisticsActivity extends BaseActivity{

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("统计");
    }
}
