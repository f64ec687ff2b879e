/*
 * Custom Dagger scope kept at runtime; within one component marked with it, each scoped binding
 * yields a single shared instance.
 */
package com.alvovik.taskdaily.domain.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}
