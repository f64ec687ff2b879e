/*
 * Exposes one RxJava Scheduler through getScheduler for callers that need one.
 */
package com.alvovik.taskdaily.domain.dagger.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
