/*
 * Builds a GroupListPresent for Dagger. Each get() takes a GroupData from the provider and passes
 * it to the @Inject constructor, so every call returns a new presenter.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.GroupData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupListPresent_Factory implements Factory<GroupListPresent> {
  private final Provider<GroupData> groupDataProvider;

  public GroupListPresent_Factory(Provider<GroupData> groupDataProvider) {
    this.groupDataProvider = groupDataProvider;
  }

  @Override
  public GroupListPresent get() {
    return new GroupListPresent(groupDataProvider.get());
  }

  public static GroupListPresent_Factory create(
      Provider<GroupData> groupDataProvider) {
    return new GroupListPresent_Factory(groupDataProvider);
  }
}
