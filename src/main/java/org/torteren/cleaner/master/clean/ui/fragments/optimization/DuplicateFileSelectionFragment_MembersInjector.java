/*
 * Writes a DuplicateFileMaster into a DuplicateFileSelectionFragment's duplicateFileMaster field.
 * The Provider is fixed at construction. injectMembers pulls one value per call and routes it
 * through the static injectDuplicateFileMaster, which lets a caller set the field directly.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.DuplicateFileMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicateFileSelectionFragment_MembersInjector implements MembersInjector<DuplicateFileSelectionFragment> {
  private final Provider<DuplicateFileMaster> duplicateFileMasterProvider;

  public DuplicateFileSelectionFragment_MembersInjector(
      Provider<DuplicateFileMaster> duplicateFileMasterProvider) {
    this.duplicateFileMasterProvider = duplicateFileMasterProvider;
  }

  public static MembersInjector<DuplicateFileSelectionFragment> create(
      Provider<DuplicateFileMaster> duplicateFileMasterProvider) {
    return new DuplicateFileSelectionFragment_MembersInjector(duplicateFileMasterProvider);
  }

  @Override
  public void injectMembers(DuplicateFileSelectionFragment instance) {
    // If get() throws, nothing is assigned and the exception reaches the caller.
    injectDuplicateFileMaster(instance, duplicateFileMasterProvider.get());
  }

  public static void injectDuplicateFileMaster(DuplicateFileSelectionFragment instance,
      DuplicateFileMaster duplicateFileMaster) {
    // Stores the argument unchanged, so null is accepted; a null instance throws
    // NullPointerException.
    instance.duplicateFileMaster = duplicateFileMaster;
  }
}
