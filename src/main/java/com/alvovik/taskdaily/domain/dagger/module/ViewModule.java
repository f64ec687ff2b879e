/*
 * Dagger module that returns the BaseActivity passed to its constructor under @ViewScope, so each
 * component built with one module instance sees that one activity.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.ViewScope;

import dagger.Provides;

@dagger.Module
public class ViewModule {

    private BaseActivity activity;

    public ViewModule(BaseActivity activity) {
        this.activity = activity;
    }

    @ViewScope
    @Provides
    BaseActivity activity() {
        return activity;
    }
}
