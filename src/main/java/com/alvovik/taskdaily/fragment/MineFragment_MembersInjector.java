/*
 * Sets MineFragment's injected present field. injectMembers pulls a value from the provider on
 * each call, and the static injectPresent assigns the field directly.
 */
package com.alvovik.taskdaily.fragment;

import com.alvovik.taskdaily.present.UserSetPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserSetPresent> presentProvider;

  public MineFragment_MembersInjector(Provider<UserSetPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserSetPresent> presentProvider) {
    return new MineFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(MineFragment instance, UserSetPresent present) {
    // Writes the package-private field directly, so this class must share the fragment's package.
    instance.present = present;
  }
}
