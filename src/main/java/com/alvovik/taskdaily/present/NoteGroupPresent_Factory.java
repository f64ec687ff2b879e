/*
 * Builds a NoteGroupPresent for Dagger. Each get() takes a NoteGroupData from the provider and
 * passes it to the @Inject constructor, so every call returns a separate presenter.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.NoteGroupData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteGroupPresent_Factory implements Factory<NoteGroupPresent> {
  private final Provider<NoteGroupData> noteGroupDataProvider;

  public NoteGroupPresent_Factory(Provider<NoteGroupData> noteGroupDataProvider) {
    this.noteGroupDataProvider = noteGroupDataProvider;
  }

  @Override
  public NoteGroupPresent get() {
    return new NoteGroupPresent(noteGroupDataProvider.get());
  }

  public static NoteGroupPresent_Factory create(
      Provider<NoteGroupData> noteGroupDataProvider) {
    return new NoteGroupPresent_Factory(noteGroupDataProvider);
  }
}
