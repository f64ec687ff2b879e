/*
 * Implements PostExecutionThread by returning RxAndroid's main-thread scheduler from getScheduler,
 * and MultiUseCase passes that scheduler to observeOn. The class holds no state, so any number of
 * instances behave alike.
 */
package com.alvovik.taskdaily.domain.dagger.executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers results on the Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
