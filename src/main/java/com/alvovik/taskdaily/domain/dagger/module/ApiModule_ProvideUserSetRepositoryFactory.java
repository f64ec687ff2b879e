/*
 * Dagger factory for UserSetRepository that fetches a UserSetRepositoryImpl from its provider and
 * passes it through ApiModule.provideUserSetRepository on each get.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.UserSetRepository;
import com.alvovik.taskdaily.domain.repository.impl.UserSetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserSetRepositoryFactory implements Factory<UserSetRepository> {
  private final ApiModule module;

  private final Provider<UserSetRepositoryImpl> userSetRepositoryProvider;

  public ApiModule_ProvideUserSetRepositoryFactory(
      ApiModule module, Provider<UserSetRepositoryImpl> userSetRepositoryProvider) {
    this.module = module;
    this.userSetRepositoryProvider = userSetRepositoryProvider;
  }

  @Override
  public UserSetRepository get() {
    // Nothing is stored between calls, so each get triggers a fresh provider lookup; a null from
    // the module method is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideUserSetRepository(userSetRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor only; the provider stays unused until get.
   */
  public static ApiModule_ProvideUserSetRepositoryFactory create(
      ApiModule module, Provider<UserSetRepositoryImpl> userSetRepositoryProvider) {
    return new ApiModule_ProvideUserSetRepositoryFactory(module, userSetRepositoryProvider);
  }

  /**
   * Takes the module and implementation straight from the caller, skipping the provider while
   * keeping the null check.
   */
  public static UserSetRepository proxyProvideUserSetRepository(
      ApiModule instance, UserSetRepositoryImpl userSetRepository) {
    return Preconditions.checkNotNull(
        instance.provideUserSetRepository(userSetRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
