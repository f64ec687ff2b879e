/*
 * Builds a NoteEditPresent for Dagger. Each get() takes a NoteItemData from the provider and
 * passes it to the @Inject constructor, yielding a new presenter per call.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.data.NoteItemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEditPresent_Factory implements Factory<NoteEditPresent> {
  private final Provider<NoteItemData> dataProvider;

  public NoteEditPresent_Factory(Provider<NoteItemData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public NoteEditPresent get() {
    return new NoteEditPresent(dataProvider.get());
  }

  public static NoteEditPresent_Factory create(Provider<NoteItemData> dataProvider) {
    return new NoteEditPresent_Factory(dataProvider);
  }
}
