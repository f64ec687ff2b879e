/*
 * Marks an Executor type with no added methods, so injection can bind it by type.
 */
package com.alvovik.taskdaily.domain.dagger.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
