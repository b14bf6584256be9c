/*
 * Sets a DeepScanFragment's deepMaster from a stored Provider of DeepMaster. Each injectMembers
 * call resolves the provider afresh and delegates to the static setter, which callers may also use
 * directly.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.DeepMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepScanFragment_MembersInjector implements MembersInjector<DeepScanFragment> {
  private final Provider<DeepMaster> deepMasterProvider;

  public DeepScanFragment_MembersInjector(Provider<DeepMaster> deepMasterProvider) {
    this.deepMasterProvider = deepMasterProvider;
  }

  public static MembersInjector<DeepScanFragment> create(Provider<DeepMaster> deepMasterProvider) {
    return new DeepScanFragment_MembersInjector(deepMasterProvider);
  }

  @Override
  public void injectMembers(DeepScanFragment instance) {
    // If get() throws, the exception propagates and deepMaster stays as before.
    injectDeepMaster(instance, deepMasterProvider.get());
  }

  public static void injectDeepMaster(DeepScanFragment instance, DeepMaster deepMaster) {
    instance.deepMaster = deepMaster;
  }
}
