/*
 * Injects a BatteryScannerFragment's appsMaster field from a Provider of AppsMaster held in a
 * final field. injectMembers calls get() once and passes the result to the static setter, which is
 * the only place the field is written here.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryScannerFragment_MembersInjector implements MembersInjector<BatteryScannerFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public BatteryScannerFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<BatteryScannerFragment> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new BatteryScannerFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(BatteryScannerFragment instance) {
    // If get() throws, the exception propagates and the fragment's field is left untouched.
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(BatteryScannerFragment instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
