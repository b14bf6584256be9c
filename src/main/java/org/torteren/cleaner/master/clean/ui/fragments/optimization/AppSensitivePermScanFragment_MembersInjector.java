/*
 * Fills the appsMaster field of an AppSensitivePermScanFragment from a Provider of AppsMaster that
 * is fixed at construction. injectMembers pulls one value from that provider and passes it to the
 * static setter, which callers can also use directly with a value they already hold.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSensitivePermScanFragment_MembersInjector implements MembersInjector<AppSensitivePermScanFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public AppSensitivePermScanFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<AppSensitivePermScanFragment> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new AppSensitivePermScanFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(AppSensitivePermScanFragment instance) {
    // get() is called again on every injection, so whether two fragments share one AppsMaster
    // depends on how the provider's binding is scoped.
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(AppSensitivePermScanFragment instance,
      AppsMaster appsMaster) {
    // A null instance makes this assignment throw NullPointerException; a null appsMaster is
    // stored as is.
    instance.appsMaster = appsMaster;
  }
}
