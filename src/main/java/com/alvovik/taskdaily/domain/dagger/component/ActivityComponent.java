/*
 * Dagger component in ViewScope that depends on AppComponent and uses ViewModule; it exposes only
 * the scoped BaseActivity.
 */
package com.alvovik.taskdaily.domain.dagger.component;

import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.ViewScope;
import com.alvovik.taskdaily.domain.dagger.module.ViewModule;

import dagger.Component;

@ViewScope
@Component(modules = ViewModule.class,dependencies = AppComponent.class)
public interface ActivityComponent {
    BaseActivity activity();
}
