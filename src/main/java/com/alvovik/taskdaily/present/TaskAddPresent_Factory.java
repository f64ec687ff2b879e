/*
 * Dagger factory that builds a TaskAddPresent through its injected constructor, taking a TaskData
 * from the provider on each get call.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.TaskData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAddPresent_Factory implements Factory<TaskAddPresent> {
  private final Provider<TaskData> taskDataProvider;

  public TaskAddPresent_Factory(Provider<TaskData> taskDataProvider) {
    this.taskDataProvider = taskDataProvider;
  }

  @Override
  public TaskAddPresent get() {
    // The provider is asked on every call, so whether presenters share one TaskData depends on how
    // that binding is scoped.
    return new TaskAddPresent(taskDataProvider.get());
  }

  public static TaskAddPresent_Factory create(Provider<TaskData> taskDataProvider) {
    return new TaskAddPresent_Factory(taskDataProvider);
  }
}
