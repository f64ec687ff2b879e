/*
 * Dagger factory for UserRepository; get asks its provider for a UserRepositoryImpl, hands it to
 * ApiModule.provideUserRepository and returns what comes back.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.UserRepository;
import com.alvovik.taskdaily.domain.repository.impl.UserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApiModule module;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public ApiModule_ProvideUserRepositoryFactory(
      ApiModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is consulted on every call, so repeated gets return the same object only if
    // that provider is scoped; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideUserRepositoryFactory create(
      ApiModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new ApiModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  /**
   * Same as get except the implementation comes from the caller rather than from the provider.
   */
  public static UserRepository proxyProvideUserRepository(
      ApiModule instance, UserRepositoryImpl userRepository) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
