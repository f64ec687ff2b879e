/*
 * Dagger factory for PostExecutionThread: get takes a UIThread from executorProvider, passes it to
 * AppModule.providePostExecutionThread and returns it after a null check.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<UIThread> executorProvider;

  public AppModule_ProvidePostExecutionThreadFactory(
      AppModule module, Provider<UIThread> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The factory keeps no instance, so each get asks the provider again and calls the module
    // method again; a null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePostExecutionThreadFactory create(
      AppModule module, Provider<UIThread> executorProvider) {
    return new AppModule_ProvidePostExecutionThreadFactory(module, executorProvider);
  }

  /**
   * Takes a UIThread from the caller instead of the provider, with the same null check.
   */
  public static PostExecutionThread proxyProvidePostExecutionThread(
      AppModule instance, UIThread uiThread) {
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(uiThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
