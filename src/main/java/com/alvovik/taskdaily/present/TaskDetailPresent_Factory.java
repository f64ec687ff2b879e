/*
 * Dagger factory that constructs TaskDetailPresent through its injected constructor, passing the
 * TaskData obtained from the provider on each get call.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.TaskData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresent_Factory implements Factory<TaskDetailPresent> {
  private final Provider<TaskData> taskDataProvider;

  public TaskDetailPresent_Factory(Provider<TaskData> taskDataProvider) {
    this.taskDataProvider = taskDataProvider;
  }

  @Override
  public TaskDetailPresent get() {
    return new TaskDetailPresent(taskDataProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static TaskDetailPresent_Factory create(Provider<TaskData> taskDataProvider) {
    return new TaskDetailPresent_Factory(taskDataProvider);
  }
}
