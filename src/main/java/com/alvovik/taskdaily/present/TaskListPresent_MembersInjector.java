/*
 * Assigns TaskListPresent's package-visible taskData field, either from the held provider in
 * injectMembers or directly through the static injectTaskData that the factory calls after
 * construction.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.TaskData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListPresent_MembersInjector implements MembersInjector<TaskListPresent> {
  private final Provider<TaskData> taskDataProvider;

  public TaskListPresent_MembersInjector(Provider<TaskData> taskDataProvider) {
    this.taskDataProvider = taskDataProvider;
  }

  public static MembersInjector<TaskListPresent> create(Provider<TaskData> taskDataProvider) {
    return new TaskListPresent_MembersInjector(taskDataProvider);
  }

  @Override
  public void injectMembers(TaskListPresent instance) {
    injectTaskData(instance, taskDataProvider.get());
  }

  /**
   * Writes the field directly, which requires it to stay non-private and in this package.
   */
  public static void injectTaskData(TaskListPresent instance, TaskData taskData) {
    instance.taskData = taskData;
  }
}
