/*
 * Sets UserData's repository after construction. injectMembers draws a repository from the stored
 * provider and delegates to the static injectRepository, which UserData_Factory also calls with
 * its own provider's value.
 */
package com.alvovik.taskdaily.domain.data;

import com.alvovik.taskdaily.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserData_MembersInjector implements MembersInjector<UserData> {
  private final Provider<UserRepository> repositoryProvider;

  public UserData_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserData> create(Provider<UserRepository> repositoryProvider) {
    return new UserData_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserData instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UserData instance, UserRepository repository) {
    // Plain field assignment; works since the field is package-private and both classes share a
    // package.
    instance.repository = repository;
  }
}
