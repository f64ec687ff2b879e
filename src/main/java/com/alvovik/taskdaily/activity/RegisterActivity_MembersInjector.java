/*
 * Fills the present field of a RegisterActivity from a Provider of UserRegisterPresent. The
 * constructor or create stores the provider. Each injectMembers call then takes one instance from
 * it and passes it to injectPresent, which assigns the field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.UserRegisterPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UserRegisterPresent> presentProvider;

  public RegisterActivity_MembersInjector(Provider<UserRegisterPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<UserRegisterPresent> presentProvider) {
    return new RegisterActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get is called on every injection, so the provider's scope decides whether activities share a
    // presenter.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(RegisterActivity instance, UserRegisterPresent present) {
    instance.present = present;
  }
}
