/*
 * Puts an AppsMaster into a CpuCoolerFragment's appsMaster field. The Provider, stored once, is
 * asked for a value on every injectMembers call. That value then passes through the static setter,
 * which is also usable on its own.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuCoolerFragment_MembersInjector implements MembersInjector<CpuCoolerFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public CpuCoolerFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<CpuCoolerFragment> create(Provider<AppsMaster> appsMasterProvider) {
    return new CpuCoolerFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(CpuCoolerFragment instance) {
    // Injecting the same fragment twice replaces the first AppsMaster with a second get() result.
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(CpuCoolerFragment instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
