/*
 * Dagger factory that returns AppModule.provideBuilderRetrofit's Builder, rejecting a null result.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideBuilderRetrofitFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;

  public AppModule_ProvideBuilderRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // This class keeps nothing, so each get makes a new Builder with a new client; the singleton
    // scope has to come from whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideBuilderRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBuilderRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideBuilderRetrofitFactory(module);
  }

  /**
   * Static form that calls the module method once with no factory instance.
   */
  public static Retrofit.Builder proxyProvideBuilderRetrofit(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBuilderRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
