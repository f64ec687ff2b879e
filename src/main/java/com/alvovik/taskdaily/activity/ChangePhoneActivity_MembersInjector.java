/*
 * Injects a UserSetPresent into ChangePhoneActivity by writing its package-visible present field,
 * with one provider lookup per injectMembers call.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.UserSetPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<UserSetPresent> presentProvider;

  public ChangePhoneActivity_MembersInjector(Provider<UserSetPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<UserSetPresent> presentProvider) {
    return new ChangePhoneActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    injectPresent(instance, presentProvider.get());
  }

  // Static, so callers can set the field from an instance they already hold, without going through
  // the provider.
  public static void injectPresent(ChangePhoneActivity instance, UserSetPresent present) {
    instance.present = present;
  }
}
