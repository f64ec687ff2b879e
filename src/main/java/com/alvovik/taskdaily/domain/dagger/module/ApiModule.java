/*
 * Binds each repository interface to its implementation class for Dagger: every provider method
 * takes the implementation as an injected argument and returns that same object typed as the
 * interface. No method here builds anything itself, so the graph must hold a binding for each
 * implementation type. These methods carry no scope annotation, so whether callers share one
 * repository depends on how each implementation is bound.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.GroupRepository;
import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;
import com.alvovik.taskdaily.domain.repository.NoteItemRepository;
import com.alvovik.taskdaily.domain.repository.TaskRepository;
import com.alvovik.taskdaily.domain.repository.UserRepository;
import com.alvovik.taskdaily.domain.repository.UserSetRepository;
import com.alvovik.taskdaily.domain.repository.impl.GroupRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.NoteGroupRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.NoteItemRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.TaskRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.UserRepositoryImpl;
import com.alvovik.taskdaily.domain.repository.impl.UserSetRepositoryImpl;

import dagger.Provides;

@dagger.Module
public class ApiModule {
    /**
     * Each of the six methods follows this shape, so adding a repository means adding one method
     * that takes its implementation and returns it as the interface.
     */
    @Provides
    UserRepository provideUserRepository(UserRepositoryImpl userRepository) {
        return userRepository;
    }

    @Provides
    UserSetRepository provideUserSetRepository(UserSetRepositoryImpl userSetRepository) {
        return userSetRepository;
    }

    @Provides
    NoteGroupRepository provideNoteGroupRepository(NoteGroupRepositoryImpl noteGroupRepository) {
        return noteGroupRepository;
    }

    @Provides
    GroupRepository provideGroupRepository(GroupRepositoryImpl groupRepository) {
        return groupRepository;
    }

    @Provides
    TaskRepository provideTaskRepository(TaskRepositoryImpl taskRepository) {
        return taskRepository;
    }

    @Provides
    NoteItemRepository provideNoteItemRepository(NoteItemRepositoryImpl noteItemRepository) {
        return noteItemRepository;
    }
}
