/*
 * Dagger factory that builds TaskRepository on demand by pulling a TaskRepositoryImpl from its
 * provider and passing it to ApiModule.provideTaskRepository.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.TaskRepository;
import com.alvovik.taskdaily.domain.repository.impl.TaskRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTaskRepositoryFactory implements Factory<TaskRepository> {
  private final ApiModule module;

  private final Provider<TaskRepositoryImpl> taskRepositoryProvider;

  public ApiModule_ProvideTaskRepositoryFactory(
      ApiModule module, Provider<TaskRepositoryImpl> taskRepositoryProvider) {
    this.module = module;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskRepository get() {
    // No caching here: every get reaches taskRepositoryProvider again, and a null from the module
    // method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTaskRepository(taskRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor shortcut; it does not touch the provider.
   */
  public static ApiModule_ProvideTaskRepositoryFactory create(
      ApiModule module, Provider<TaskRepositoryImpl> taskRepositoryProvider) {
    return new ApiModule_ProvideTaskRepositoryFactory(module, taskRepositoryProvider);
  }

  /**
   * Lets a caller skip the provider by passing the implementation itself; the null check matches
   * get.
   */
  public static TaskRepository proxyProvideTaskRepository(
      ApiModule instance, TaskRepositoryImpl taskRepository) {
    return Preconditions.checkNotNull(
        instance.provideTaskRepository(taskRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
