/*
 * Sets the injected TaskAddPresent on an AddTaskActivity by writing its package-visible present
 * field, taking one instance from the provider on each injectMembers call.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.TaskAddPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTaskActivity_MembersInjector implements MembersInjector<AddTaskActivity> {
  private final Provider<TaskAddPresent> presentProvider;

  public AddTaskActivity_MembersInjector(Provider<TaskAddPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<AddTaskActivity> create(Provider<TaskAddPresent> presentProvider) {
    return new AddTaskActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(AddTaskActivity instance) {
    injectPresent(instance, presentProvider.get());
  }

  // A direct field write, which works only because present is not private and this class shares
  // its package.
  public static void injectPresent(AddTaskActivity instance, TaskAddPresent present) {
    instance.present = present;
  }
}
