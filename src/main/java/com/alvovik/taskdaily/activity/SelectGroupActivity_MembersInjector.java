/*
 * Fills the present field of a SelectGroupActivity from a Provider of GroupListPresent. The
 * constructor or create stores the provider. Each injectMembers call then takes one instance from
 * it and passes it to injectPresent, which assigns the field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.GroupListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupActivity_MembersInjector implements MembersInjector<SelectGroupActivity> {
  private final Provider<GroupListPresent> presentProvider;

  public SelectGroupActivity_MembersInjector(Provider<GroupListPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<SelectGroupActivity> create(
      Provider<GroupListPresent> presentProvider) {
    return new SelectGroupActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(SelectGroupActivity instance) {
    // get is called on every injection, so the provider's scope decides whether instances share a
    // presenter.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(SelectGroupActivity instance, GroupListPresent present) {
    instance.present = present;
  }
}
