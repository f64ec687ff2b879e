/*
 * Dagger factory for NoteGroupData that stores providers for the thread executor, post-execution
 * thread and note-group repository. get draws one value from each to construct a new NoteGroupData
 * by constructor injection alone, so no member injection step follows. create wraps the
 * constructor for static use.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteGroupData_Factory implements Factory<NoteGroupData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<NoteGroupRepository> repositoryProvider;

  public NoteGroupData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NoteGroupRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoteGroupData get() {
    // Provider order must match the NoteGroupData constructor parameters: thread executor,
    // post-execution thread, then repository; each call yields a distinct instance.
    return new NoteGroupData(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static NoteGroupData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NoteGroupRepository> repositoryProvider) {
    return new NoteGroupData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
