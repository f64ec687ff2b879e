package com.alvovik.taskdaily.domain.dagger.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the use cases' work on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
