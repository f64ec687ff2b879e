/*
 * Fills UserRegisterPresent's field-injected userData, from the held provider in injectMembers or
 * from a given value in the static injectUserData that the factory calls after construction.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegisterPresent_MembersInjector implements MembersInjector<UserRegisterPresent> {
  private final Provider<UserData> userDataProvider;

  public UserRegisterPresent_MembersInjector(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  public static MembersInjector<UserRegisterPresent> create(Provider<UserData> userDataProvider) {
    return new UserRegisterPresent_MembersInjector(userDataProvider);
  }

  @Override
  public void injectMembers(UserRegisterPresent instance) {
    injectUserData(instance, userDataProvider.get());
  }

  /**
   * Plain assignment that overwrites any value set before.
   */
  public static void injectUserData(UserRegisterPresent instance, UserData userData) {
    instance.userData = userData;
  }
}
