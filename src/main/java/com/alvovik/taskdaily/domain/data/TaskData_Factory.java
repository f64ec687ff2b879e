/*
 * Dagger factory for TaskData, which needs two steps: construct with the two executors, then set
 * the repository field through TaskData_MembersInjector. get does both in that order. create wraps
 * the constructor, and newTaskData only constructs, leaving the repository unset.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskData_Factory implements Factory<TaskData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TaskRepository> repositoryProvider;

  public TaskData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaskRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskData get() {
    // Only the executors go to the constructor, since TaskData takes no repository parameter.
    TaskData instance =
        new TaskData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step the returned instance would hold a null repository, which every data
    // method dereferences.
    TaskData_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TaskData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaskRepository> repositoryProvider) {
    return new TaskData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies a call to a {@link TaskData#TaskData} constructor */
  public static TaskData newTaskData(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Returns an instance whose repository is still null; the caller must inject it before calling
    // any data method.
    return new TaskData(threadExecutor, postExecutionThread);
  }
}
