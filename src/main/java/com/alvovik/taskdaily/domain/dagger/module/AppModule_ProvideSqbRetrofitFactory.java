/*
 * Dagger factory that returns the fully built Retrofit from AppModule.provideSqbRetrofit after a
 * null check.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideSqbRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideSqbRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit and OkHttpClient through the module, since this class stores
    // nothing.
    return Preconditions.checkNotNull(
        module.provideSqbRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSqbRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideSqbRetrofitFactory(module);
  }

  /**
   * Static form needing only the module instance.
   */
  public static Retrofit proxyProvideSqbRetrofit(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSqbRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
