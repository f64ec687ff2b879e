/*
 * Dagger component that wires AppModule's provider factories into the AppComponent accessors. The
 * builder must be given an AppModule before build, or build throws IllegalStateException.
 * initialize wraps each module factory in DoubleCheck, so after the first call every accessor
 * returns the same instance. The thread-executor and post-execution-thread factories receive
 * memoized JobExecutor and UIThread providers as their inputs.
 */
package com.alvovik.taskdaily.domain.dagger.component;

import android.content.Context;

import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.executor.JobExecutor_Factory;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.dagger.executor.UIThread_Factory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvideAppFactory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvideBuilderRetrofitFactory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvideContextFactory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvidePostExecutionThreadFactory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvideSqbRetrofitFactory;
import com.alvovik.taskdaily.domain.dagger.module.AppModule_ProvideThreadExecutorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every binding is a singleton: each provider is memoized, so all ViewComponents share one
 * Retrofit, one executor and one post-execution thread.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TaskApp> provideAppProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit.Builder> provideBuilderRetrofitProvider;

  private Provider<Retrofit> provideSqbRetrofitProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result using double-checked locking, so app() yields one
    // TaskApp even when it is called from several threads.
    this.provideAppProvider =
        DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideBuilderRetrofitProvider =
        DoubleCheck.provider(AppModule_ProvideBuilderRetrofitFactory.create(builder.appModule));
    this.provideSqbRetrofitProvider =
        DoubleCheck.provider(AppModule_ProvideSqbRetrofitFactory.create(builder.appModule));
    // JobExecutor_Factory builds a new JobExecutor on each get, so the inner DoubleCheck is what
    // keeps a single pool; the outer one caches the module's result built from it.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            AppModule_ProvideThreadExecutorFactory.create(
                builder.appModule, DoubleCheck.provider(JobExecutor_Factory.create())));
    // Same two-level memoizing as the executor: one UIThread is built and passed to the module,
    // and the module's result is cached.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostExecutionThreadFactory.create(
                builder.appModule, DoubleCheck.provider(UIThread_Factory.create())));
  }

  /**
   * BaseActivity has no injected members, so there is nothing to inject.
   */
  @Override
  public void inject(BaseActivity baseActivity) {}

  @Override
  public TaskApp app() {
    return provideAppProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    return provideBuilderRetrofitProvider.get();
  }

  /**
   * The module builds this lazily on the first call, and later calls return the same object.
   */
  @Override
  public Retrofit sqbRetrofit() {
    return provideSqbRetrofitProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * AppModule has no default constructor, so it must be supplied.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A null module here can only mean appModule was never called, because that setter rejects
      // null through checkNotNull.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a missing module fails at this call
      // rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
