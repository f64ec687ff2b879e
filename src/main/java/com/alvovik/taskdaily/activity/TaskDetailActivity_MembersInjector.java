/*
 * Fills the present field of a TaskDetailActivity from a Provider of TaskDetailPresent. The
 * constructor or create stores the provider. Each injectMembers call then takes one instance from
 * it and passes it to injectPresent, which assigns the field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.TaskDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskDetailPresent> presentProvider;

  public TaskDetailActivity_MembersInjector(Provider<TaskDetailPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<TaskDetailPresent> presentProvider) {
    return new TaskDetailActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // get is called on every injection, so the provider's scope decides whether instances share a
    // presenter.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(TaskDetailActivity instance, TaskDetailPresent present) {
    instance.present = present;
  }
}
