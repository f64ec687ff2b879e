/*
 * Supplies NoteItemData to Dagger: the constructor keeps three providers, and get builds a fresh
 * NoteItemData from one value of each. The instance is fully set up by constructor injection
 * alone. create is a static shorthand for the constructor.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.NoteItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteItemData_Factory implements Factory<NoteItemData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<NoteItemRepository> repositoryProvider;

  public NoteItemData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NoteItemRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteItemData get() {
    // Arguments go in constructor order, thread executor, post-execution thread, repository; a new
    // object is returned on every call, with any sharing left to the providers.
    return new NoteItemData(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static NoteItemData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NoteItemRepository> repositoryProvider) {
    return new NoteItemData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
