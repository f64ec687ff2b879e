/*
 * Provides UserSetData to Dagger: three providers are stored at construction, and get takes one
 * value from each to call the three-argument constructor. No separate member injection is needed.
 * create is a static wrapper around the constructor.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.UserSetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSetData_Factory implements Factory<UserSetData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Source of the repository passed into each new UserSetData.
   */
  private final Provider<UserSetRepository> repositoryProvider;

  public UserSetData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSetRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSetData get() {
    // A new UserSetData per call; the argument order follows the constructor, thread executor,
    // post-execution thread, then repository.
    return new UserSetData(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static UserSetData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSetRepository> repositoryProvider) {
    return new UserSetData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
