package com.alvovik.taskdaily.domain.dagger.executor;

import dagger.internal.Factory;

/**
 * Builds a new UIThread on every call; the component keeps one.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static UIThread_Factory create() {
    return INSTANCE;
  }
}
