/*
 * Application entry that, in onCreate, builds one AppComponent from an AppModule holding this
 * application and exposes both through getters. setToken writes the login token into
 * SharedPreferences under KEY_TOKEN, where ParamsInterceptor reads it back for each request.
 */
package com.alvovik.taskdaily;

import android.app.Application;

import com.alvovik.taskdaily.domain.dagger.component.AppComponent;
import com.alvovik.taskdaily.domain.dagger.component.DaggerAppComponent;
import com.alvovik.taskdaily.domain.dagger.module.AppModule;
import com.alvovik.taskdaily.utils.SharedPreferencesUtils;

/**
 * 应用入口: 持有 AppComponent, 保存登录 token
 */
public class TaskApp extends Application {

    /**
     * SharedPreferences key of the login token, read by ParamsInterceptor.
     */
    public static final String KEY_TOKEN = "token";

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application has
     * been created.
     */
    private static TaskApp instance;

    private AppComponent appComponent;

    public static TaskApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The module receives this application, so the component can hand it out both as TaskApp
        // and as Context.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void setToken(String token) {
        SharedPreferencesUtils.putString(KEY_TOKEN, token);
    }
}
