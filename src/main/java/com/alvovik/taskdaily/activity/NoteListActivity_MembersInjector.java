/*
 * Dagger members injector that puts a NoteListPresent from its Provider into NoteListActivity's
 * package-private present field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.NoteListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListActivity_MembersInjector
    implements MembersInjector<NoteListActivity> {
  private final Provider<NoteListPresent> presentProvider;

  public NoteListActivity_MembersInjector(Provider<NoteListPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<NoteListActivity> create(
      Provider<NoteListPresent> presentProvider) {
    return new NoteListActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(NoteListActivity instance) {
    // Fetches from the provider on every call, so the binding's scope decides whether the
    // presenter is shared between activity instances.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(NoteListActivity instance, NoteListPresent present) {
    instance.present = present;
  }
}
