/*
 * Fills the present field of a UserInfoSettingActivity from a Provider. injectMembers asks the
 * provider for a value on every call and passes it to injectPresent, which only assigns the field.
 * create is a static factory for an injector backed by the given provider.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.UserSetPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSettingActivity_MembersInjector implements MembersInjector<UserInfoSettingActivity> {
  private final Provider<UserSetPresent> presentProvider;

  public UserInfoSettingActivity_MembersInjector(Provider<UserSetPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<UserInfoSettingActivity> create(
      Provider<UserSetPresent> presentProvider) {
    return new UserInfoSettingActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(UserInfoSettingActivity instance) {
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(UserInfoSettingActivity instance, UserSetPresent present) {
    instance.present = present;
  }
}
