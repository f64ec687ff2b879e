/*
 * Lets an object hand out the dependency component it holds, typed as C.
 */
package com.alvovik.taskdaily.domain.dagger;

public interface HasComponent<C> {
    C getComponent();
}
