/*
 * Writes the presenter into TaskItemFragment's present field from a Provider, implementing
 * Dagger's MembersInjector. Each injectMembers call takes one value from the provider and assigns
 * it directly. That direct assignment only works because the field is not private and both classes
 * are in the same package.
 */
package com.alvovik.taskdaily.fragment;

import com.alvovik.taskdaily.present.TaskListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskItemFragment_MembersInjector
    implements MembersInjector<TaskItemFragment> {
  private final Provider<TaskListPresent> presentProvider;

  public TaskItemFragment_MembersInjector(
      Provider<TaskListPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<TaskItemFragment> create(
      Provider<TaskListPresent> presentProvider) {
    return new TaskItemFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(TaskItemFragment instance) {
    injectPresent(instance, presentProvider.get());
  }

  /**
   * Static helper that assigns the given presenter with no provider involved.
   */
  public static void injectPresent(TaskItemFragment instance,
      TaskListPresent present) {
    instance.present = present;
  }
}
