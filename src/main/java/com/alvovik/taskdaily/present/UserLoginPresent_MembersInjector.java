/*
 * Injects UserLoginPresent's userData field, either from the stored provider in injectMembers or
 * from a supplied value in the static injectUserData that the factory calls.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginPresent_MembersInjector implements MembersInjector<UserLoginPresent> {
  private final Provider<UserData> userDataProvider;

  public UserLoginPresent_MembersInjector(Provider<UserData> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  public static MembersInjector<UserLoginPresent> create(Provider<UserData> userDataProvider) {
    return new UserLoginPresent_MembersInjector(userDataProvider);
  }

  @Override
  public void injectMembers(UserLoginPresent instance) {
    // The provider is asked anew on each call, so injecting twice can replace the field with a
    // different UserData.
    injectUserData(instance, userDataProvider.get());
  }

  public static void injectUserData(UserLoginPresent instance, UserData userData) {
    instance.userData = userData;
  }
}
