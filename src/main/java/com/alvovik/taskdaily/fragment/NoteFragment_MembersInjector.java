/*
 * Sets NoteFragment's injected present field. injectMembers pulls a value from the provider on
 * each call, and the static injectPresent assigns the field directly.
 */
package com.alvovik.taskdaily.fragment;

import com.alvovik.taskdaily.present.NoteGroupPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<NoteGroupPresent> presentProvider;

  public NoteFragment_MembersInjector(Provider<NoteGroupPresent> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<NoteFragment> create(Provider<NoteGroupPresent> presentProvider) {
    return new NoteFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    injectPresent(instance, presentProvider.get());
  }

  public static void injectPresent(NoteFragment instance, NoteGroupPresent present) {
    // Writes the package-private field directly, so this class must share the fragment's package.
    instance.present = present;
  }
}
