/*
 * Dagger factory for UserLoginPresent that creates the instance with the no-argument constructor,
 * then fills the field-injected userData from the provider before returning it.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginPresent_Factory implements Factory<UserLoginPresent> {
  private final Provider<UserData> userDataProvider;

  public UserLoginPresent_Factory(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public UserLoginPresent get() {
    UserLoginPresent instance = newUserLoginPresent();
    UserLoginPresent_MembersInjector.injectUserData(instance, userDataProvider.get());
    return instance;
  }

  public static UserLoginPresent_Factory create(Provider<UserData> userDataProvider) {
    return new UserLoginPresent_Factory(userDataProvider);
  }

  /**
   * Returns a bare instance with userData still null; callers using it directly must inject the
   * field themselves.
   */
  public static UserLoginPresent newUserLoginPresent() {
    return new UserLoginPresent();
  }
}
