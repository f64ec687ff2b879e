/*
 * Dagger factory that builds UserSetPresent through its injected constructor, supplying a
 * UserSetData taken from the provider on every get call.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.UserSetData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSetPresent_Factory implements Factory<UserSetPresent> {
  private final Provider<UserSetData> setDataProvider;

  public UserSetPresent_Factory(Provider<UserSetData> setDataProvider) {
    this.setDataProvider = setDataProvider;
  }

  @Override
  public UserSetPresent get() {
    return new UserSetPresent(setDataProvider.get());
  }

  /**
   * Holds the provider only; construction is deferred to get.
   */
  public static UserSetPresent_Factory create(Provider<UserSetData> setDataProvider) {
    return new UserSetPresent_Factory(setDataProvider);
  }
}
