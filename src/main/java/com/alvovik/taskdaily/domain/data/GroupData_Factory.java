/*
 * Builds GroupData instances for Dagger. The three providers are held from construction, and each
 * get call pulls one value from each provider. It passes them to the GroupData constructor in the
 * order thread executor, post-execution thread, repository. The static create is a shorthand for
 * the constructor.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupData_Factory implements Factory<GroupData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GroupData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupData get() {
    // A new GroupData is made on every call; whether the providers hand back shared or fresh
    // dependencies is decided by whoever built them.
    return new GroupData(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        groupRepositoryProvider.get());
  }

  public static GroupData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GroupData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, groupRepositoryProvider);
  }
}
