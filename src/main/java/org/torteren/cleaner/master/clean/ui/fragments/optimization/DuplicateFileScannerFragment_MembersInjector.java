/*
 * Supplies a DuplicateFileScannerFragment with a DuplicateFileMaster. The provider is taken once
 * by the constructor or by create. injectMembers resolves it on each call and hands the result to
 * the static setter, which writes the fragment's duplicateFileMaster field and can also be called
 * on its own.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.DuplicateFileMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicateFileScannerFragment_MembersInjector implements MembersInjector<DuplicateFileScannerFragment> {
  private final Provider<DuplicateFileMaster> duplicateFileMasterProvider;

  public DuplicateFileScannerFragment_MembersInjector(
      Provider<DuplicateFileMaster> duplicateFileMasterProvider) {
    this.duplicateFileMasterProvider = duplicateFileMasterProvider;
  }

  public static MembersInjector<DuplicateFileScannerFragment> create(
      Provider<DuplicateFileMaster> duplicateFileMasterProvider) {
    return new DuplicateFileScannerFragment_MembersInjector(duplicateFileMasterProvider);
  }

  @Override
  public void injectMembers(DuplicateFileScannerFragment instance) {
    // Each call triggers a fresh get(), so repeated injection may swap the instance, depending on
    // the provider's scope.
    injectDuplicateFileMaster(instance, duplicateFileMasterProvider.get());
  }

  public static void injectDuplicateFileMaster(DuplicateFileScannerFragment instance,
      DuplicateFileMaster duplicateFileMaster) {
    // Assigns without checks: a null instance throws NullPointerException, and a null master is
    // stored as is.
    instance.duplicateFileMaster = duplicateFileMaster;
  }
}
