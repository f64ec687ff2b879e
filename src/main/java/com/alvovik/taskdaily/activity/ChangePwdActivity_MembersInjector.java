/*
 * Dagger members injector that sets ChangePwdActivity's package-private present field from a
 * Provider; it sits in the same package because that field is not public.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.UserSetPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector
    implements MembersInjector<ChangePwdActivity> {
  private final Provider<UserSetPresent> presentProvider;

  public ChangePwdActivity_MembersInjector(Provider<UserSetPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<UserSetPresent> presentProvider) {
    return new ChangePwdActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // Calls presentProvider.get() on every injection, so how that provider is bound decides
    // whether the activity gets a shared or a fresh presenter.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(ChangePwdActivity instance, UserSetPresent present) {
    instance.present = present;
  }
}
