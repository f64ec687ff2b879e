/*
 * Dagger factory for NoteItemRepository: get obtains a NoteItemRepositoryImpl from the stored
 * provider, runs it through ApiModule.provideNoteItemRepository and returns that value.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.NoteItemRepository;
import com.alvovik.taskdaily.domain.repository.impl.NoteItemRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNoteItemRepositoryFactory
    implements Factory<NoteItemRepository> {
  private final ApiModule module;

  private final Provider<NoteItemRepositoryImpl> noteItemRepositoryProvider;

  public ApiModule_ProvideNoteItemRepositoryFactory(
      ApiModule module, Provider<NoteItemRepositoryImpl> noteItemRepositoryProvider) {
    this.module = module;
    this.noteItemRepositoryProvider = noteItemRepositoryProvider;
  }

  @Override
  public NoteItemRepository get() {
    // Each call queries the provider again, so the identity of the returned repository follows
    // that provider's scope; a null from the module method raises NullPointerException with this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideNoteItemRepository(noteItemRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideNoteItemRepositoryFactory create(
      ApiModule module, Provider<NoteItemRepositoryImpl> noteItemRepositoryProvider) {
    return new ApiModule_ProvideNoteItemRepositoryFactory(module, noteItemRepositoryProvider);
  }

  /**
   * Static variant taking the module and implementation directly, with no provider lookup but the
   * same null check.
   */
  public static NoteItemRepository proxyProvideNoteItemRepository(
      ApiModule instance, NoteItemRepositoryImpl noteItemRepository) {
    return Preconditions.checkNotNull(
        instance.provideNoteItemRepository(noteItemRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
