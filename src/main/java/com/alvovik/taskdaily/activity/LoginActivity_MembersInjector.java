/*
 * Dagger members injector that writes a UserLoginPresent from its Provider into LoginActivity's
 * package-private present field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.UserLoginPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<UserLoginPresent> presentProvider;

  public LoginActivity_MembersInjector(Provider<UserLoginPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserLoginPresent> presentProvider) {
    return new LoginActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the provider again; the scope of that binding decides whether instances are
    // shared.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(LoginActivity instance, UserLoginPresent present) {
    instance.present = present;
  }
}
