/*
 * Creates UserData for Dagger in two steps: the constructor gets the thread executor and
 * post-execution thread, then UserData_MembersInjector writes the repository into the field.
 * create wraps the constructor; newUserData builds an instance without the repository.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserData_Factory implements Factory<UserData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserRepository> repositoryProvider;

  public UserData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserData get() {
    // A new instance per call, made first so its field can be injected next.
    UserData instance =
        new UserData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must run before the instance is returned, because login and register read this field.
    UserData_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UserData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> repositoryProvider) {
    return new UserData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /** Proxies a call to a {@link UserData#UserData} constructor */
  public static UserData newUserData(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The result has no repository yet; callers must inject one before calling login or register.
    return new UserData(threadExecutor, postExecutionThread);
  }
}
