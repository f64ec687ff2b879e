/*
 * Dagger factory for TaskListPresent, which has a no-argument constructor and a field-injected
 * TaskData, so get first builds the instance and then assigns the field through the members
 * injector.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.TaskData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresent_Factory implements Factory<TaskListPresent> {
  private final Provider<TaskData> taskDataProvider;

  public TaskListPresent_Factory(Provider<TaskData> taskDataProvider) {
    this.taskDataProvider = taskDataProvider;
  }

  @Override
  public TaskListPresent get() {
    TaskListPresent instance = newTaskListPresent();
    // The field is set before the instance is returned, so presenters from this path always have
    // taskData assigned.
    TaskListPresent_MembersInjector.injectTaskData(instance, taskDataProvider.get());
    return instance;
  }

  public static TaskListPresent_Factory create(Provider<TaskData> taskDataProvider) {
    return new TaskListPresent_Factory(taskDataProvider);
  }

  public static TaskListPresent newTaskListPresent() {
    return new TaskListPresent();
  }
}
