/*
 * Dagger factory for ViewModule.activity. Both get and the static proxy ask the module for its
 * BaseActivity and throw NullPointerException with a fixed message if it returns null. Each get
 * calls the module again, and create returns a fresh factory on every call.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity, which must not be null.
 */
public final class ViewModule_ActivityFactory implements Factory<BaseActivity> {
  private final ViewModule module;

  public ViewModule_ActivityFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModule_ActivityFactory create(ViewModule module) {
    return new ViewModule_ActivityFactory(module);
  }

  public static BaseActivity proxyActivity(ViewModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
