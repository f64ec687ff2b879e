/*
 * Dagger factory for ThreadExecutor that pulls a JobExecutor from executorProvider and passes it
 * through AppModule.provideThreadExecutor.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.dagger.executor.JobExecutor;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> executorProvider;

  public AppModule_ProvideThreadExecutorFactory(
      AppModule module, Provider<JobExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Every get reaches the provider and module again with nothing kept here; a null result raises
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the provider is not queried until get.
   */
  public static AppModule_ProvideThreadExecutorFactory create(
      AppModule module, Provider<JobExecutor> executorProvider) {
    return new AppModule_ProvideThreadExecutorFactory(module, executorProvider);
  }

  /**
   * Same module call and null check as get, with a JobExecutor the caller supplies instead of one
   * from the provider.
   */
  public static ThreadExecutor proxyProvideThreadExecutor(
      AppModule instance, JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor(jobExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
