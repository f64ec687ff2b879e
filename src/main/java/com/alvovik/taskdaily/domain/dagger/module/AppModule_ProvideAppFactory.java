/*
 * Dagger factory for AppModule.provideApp. Both get and the static proxy call the module and throw
 * NullPointerException with a fixed message if it returns null, so no null TaskApp enters the
 * graph. create builds a new factory that does not memoize; DaggerAppComponent wraps it in
 * DoubleCheck to keep one result.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.TaskApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's TaskApp as TaskApp, which must not be null.
 */
public final class AppModule_ProvideAppFactory implements Factory<TaskApp> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TaskApp get() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static TaskApp proxyProvideApp(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
