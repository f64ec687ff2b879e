/*
 * Fills TaskData's repository field after construction. injectMembers takes a repository from the
 * stored provider and hands it to the static injectRepository, which TaskData_Factory also calls
 * directly.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskData_MembersInjector implements MembersInjector<TaskData> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskData_MembersInjector(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskData> create(Provider<TaskRepository> repositoryProvider) {
    return new TaskData_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskData instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TaskData instance, TaskRepository repository) {
    // Direct field write, possible because the field is package-private and this class shares the
    // package.
    instance.repository = repository;
  }
}
