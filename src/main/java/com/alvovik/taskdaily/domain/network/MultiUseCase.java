/*
 * Base for use cases. execute subscribes an observable on a scheduler built from ThreadExecutor
 * and delivers its events to the observer on the PostExecutionThread scheduler. Each subscription
 * is recorded in one CompositeDisposable, and dispose cancels all of them at once.
 */
package com.alvovik.taskdaily.domain.network;

import com.alvovik.taskdaily.domain.dagger.executor.PostExecutionThread;
import com.alvovik.taskdaily.domain.dagger.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 用例基类: 请求在 ThreadExecutor 上执行, 结果回到 PostExecutionThread
 */
public abstract class MultiUseCase {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MultiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected <T> void execute(DisposableObserver<T> observer, Observable<T> observable) {
        // subscribeWith returns the observer itself, which is a Disposable, so it can be added to
        // the composite for later cancelling.
        disposables.add(observable
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    /**
     * Disposes every request started here; the use case takes no more after it.
     */
    public void dispose() {
        disposables.dispose();
    }
}
