/*
 * Builds a NoteListPresent for Dagger. Each get() takes a NoteItemData from the provider and
 * passes it to the @Inject constructor, so every call returns a new presenter.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.NoteItemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteListPresent_Factory implements Factory<NoteListPresent> {
  private final Provider<NoteItemData> dataProvider;

  public NoteListPresent_Factory(Provider<NoteItemData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public NoteListPresent get() {
    return new NoteListPresent(dataProvider.get());
  }

  public static NoteListPresent_Factory create(Provider<NoteItemData> dataProvider) {
    return new NoteListPresent_Factory(dataProvider);
  }
}
