/*
 * Dagger factory for UserRegisterPresent that builds it with the no-argument constructor and then
 * injects userData from the provider, so the returned presenter can register once a view is set.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegisterPresent_Factory implements Factory<UserRegisterPresent> {
  private final Provider<UserData> userDataProvider;

  public UserRegisterPresent_Factory(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public UserRegisterPresent get() {
    UserRegisterPresent instance = newUserRegisterPresent();
    UserRegisterPresent_MembersInjector.injectUserData(instance, userDataProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; no UserData is requested until get is called.
   */
  public static UserRegisterPresent_Factory create(Provider<UserData> userDataProvider) {
    return new UserRegisterPresent_Factory(userDataProvider);
  }

  public static UserRegisterPresent newUserRegisterPresent() {
    return new UserRegisterPresent();
  }
}
