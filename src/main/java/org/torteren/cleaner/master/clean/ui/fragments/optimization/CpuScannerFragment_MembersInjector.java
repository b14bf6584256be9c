/*
 * Fills a CpuScannerFragment's appsMaster from a Provider of AppsMaster captured by the
 * constructor or by create. injectMembers does one get() and delegates to the static setter, so
 * the field is written in one place.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuScannerFragment_MembersInjector implements MembersInjector<CpuScannerFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public CpuScannerFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<CpuScannerFragment> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new CpuScannerFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(CpuScannerFragment instance) {
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(CpuScannerFragment instance, AppsMaster appsMaster) {
    // Writes the argument as given, so null is stored; a null instance throws
    // NullPointerException.
    instance.appsMaster = appsMaster;
  }
}
