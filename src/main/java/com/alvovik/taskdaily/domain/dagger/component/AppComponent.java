/*
 * Singleton-scoped Dagger component built from AppModule that can inject BaseActivity. It exposes
 * app-wide objects such as the Retrofit instance, the thread executor and the post-execution
 * thread, so that dependent components like ViewComponent can draw on them.
 */
package com.alvovik.taskdaily.domain.dagger.component;

import android.content.Context;

import com.alvovik.taskdaily.TaskApp;
import com.alvovik.taskdaily.activity.BaseActivity;
import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;
import com.alvovik.taskdaily.domain.dagger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(BaseActivity baseActivity);

    TaskApp app();
    Context context();
    Retrofit.Builder retrofitBuilder();
    Retrofit sqbRetrofit();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
}
