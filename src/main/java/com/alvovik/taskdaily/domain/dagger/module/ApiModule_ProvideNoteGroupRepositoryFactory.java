/*
 * Dagger factory that produces NoteGroupRepository by fetching a NoteGroupRepositoryImpl from its
 * provider and passing it through ApiModule.provideNoteGroupRepository.
 */
package com.alvovik.taskdaily.domain.dagger.module;

import com.alvovik.taskdaily.domain.repository.NoteGroupRepository;
import com.alvovik.taskdaily.domain.repository.impl.NoteGroupRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNoteGroupRepositoryFactory
    implements Factory<NoteGroupRepository> {
  private final ApiModule module;

  private final Provider<NoteGroupRepositoryImpl> noteGroupRepositoryProvider;

  public ApiModule_ProvideNoteGroupRepositoryFactory(
      ApiModule module, Provider<NoteGroupRepositoryImpl> noteGroupRepositoryProvider) {
    this.module = module;
    this.noteGroupRepositoryProvider = noteGroupRepositoryProvider;
  }

  @Override
  public NoteGroupRepository get() {
    // The implementation is fetched afresh on each get, so reuse across calls comes only from the
    // provider's own scope; checkNotNull turns a null into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideNoteGroupRepository(noteGroupRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; nothing is requested from the provider until get runs.
   */
  public static ApiModule_ProvideNoteGroupRepositoryFactory create(
      ApiModule module, Provider<NoteGroupRepositoryImpl> noteGroupRepositoryProvider) {
    return new ApiModule_ProvideNoteGroupRepositoryFactory(module, noteGroupRepositoryProvider);
  }

  /**
   * Same call and null check as get, but with an implementation the caller supplies, bypassing the
   * provider.
   */
  public static NoteGroupRepository proxyProvideNoteGroupRepository(
      ApiModule instance, NoteGroupRepositoryImpl noteGroupRepository) {
    return Preconditions.checkNotNull(
        instance.provideNoteGroupRepository(noteGroupRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
