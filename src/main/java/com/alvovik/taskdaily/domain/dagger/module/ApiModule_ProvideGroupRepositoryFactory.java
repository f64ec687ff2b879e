/*
 * Dagger factory for the GroupRepository binding. Each get asks the held provider for a
 * GroupRepositoryImpl, passes it through ApiModule.provideGroupRepository and returns the result.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.GroupRepository;
import com.alvovik.taskdaily.domain.repository.impl.GroupRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  private final ApiModule module;

  private final Provider<GroupRepositoryImpl> groupRepositoryProvider;

  public ApiModule_ProvideGroupRepositoryFactory(
      ApiModule module, Provider<GroupRepositoryImpl> groupRepositoryProvider) {
    this.module = module;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupRepository get() {
    // Calls groupRepositoryProvider.get on every request, so whether callers share one instance
    // depends on that provider's scope; a null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideGroupRepository(groupRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideGroupRepositoryFactory create(
      ApiModule module, Provider<GroupRepositoryImpl> groupRepositoryProvider) {
    return new ApiModule_ProvideGroupRepositoryFactory(module, groupRepositoryProvider);
  }

  /**
   * Static route for callers that already hold the module and implementation; it skips the
   * provider but keeps the same null check.
   */
  public static GroupRepository proxyProvideGroupRepository(
      ApiModule instance, GroupRepositoryImpl groupRepository) {
    return Preconditions.checkNotNull(
        instance.provideGroupRepository(groupRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
