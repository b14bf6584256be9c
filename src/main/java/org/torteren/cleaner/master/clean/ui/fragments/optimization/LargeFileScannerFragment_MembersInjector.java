/*
 * Sets the largeFileMaster field of a LargeFileScannerFragment using Dagger's MembersInjector
 * contract. The constructor or create keeps a Provider, and injectMembers asks it for a
 * LargeFileMaster on each call and passes that to the static injectLargeFileMaster.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.LargeFileMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeFileScannerFragment_MembersInjector implements MembersInjector<LargeFileScannerFragment> {
  private final Provider<LargeFileMaster> largeFileMasterProvider;

  public LargeFileScannerFragment_MembersInjector(Provider<LargeFileMaster> largeFileMasterProvider) {
    this.largeFileMasterProvider = largeFileMasterProvider;
  }

  public static MembersInjector<LargeFileScannerFragment> create(
      Provider<LargeFileMaster> largeFileMasterProvider) {
    return new LargeFileScannerFragment_MembersInjector(largeFileMasterProvider);
  }

  @Override
  public void injectMembers(LargeFileScannerFragment instance) {
    injectLargeFileMaster(instance, largeFileMasterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; being static, a component
   * can call it with an instance it already has.
   */
  public static void injectLargeFileMaster(LargeFileScannerFragment instance,
      LargeFileMaster largeFileMaster) {
    instance.largeFileMaster = largeFileMaster;
  }
}
