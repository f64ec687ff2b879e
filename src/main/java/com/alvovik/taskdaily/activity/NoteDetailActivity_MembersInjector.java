/*
 * Dagger members injector that assigns a NoteEditPresent from its Provider to NoteDetailActivity's
 * package-private present field.
 */
package com.alvovik.taskdaily.activity;

import com.alvovik.taskdaily.present.NoteEditPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector
    implements MembersInjector<NoteDetailActivity> {
  private final Provider<NoteEditPresent> presentProvider;

  public NoteDetailActivity_MembersInjector(Provider<NoteEditPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(
      Provider<NoteEditPresent> presentProvider) {
    return new NoteDetailActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    // presentProvider.get() runs on each injectMembers call; the provider's binding decides
    // whether activities share one presenter.
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(NoteDetailActivity instance, NoteEditPresent present) {
    instance.present = present;
  }
}
