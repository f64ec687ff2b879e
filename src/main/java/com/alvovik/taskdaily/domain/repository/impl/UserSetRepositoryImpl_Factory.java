/*
 * Builds a UserSetRepositoryImpl for the dependency graph. Each get call takes a Retrofit from the
 * supplied provider and returns a new repository.
 */
package com.alvovik.taskdaily.domain.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserSetRepositoryImpl_Factory implements Factory<UserSetRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public UserSetRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSetRepositoryImpl get() {
    return new UserSetRepositoryImpl(retrofitProvider.get());
  }

  /**
   * Static entry point for wiring the factory to a Retrofit provider.
   */
  public static UserSetRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserSetRepositoryImpl_Factory(retrofitProvider);
  }
}
