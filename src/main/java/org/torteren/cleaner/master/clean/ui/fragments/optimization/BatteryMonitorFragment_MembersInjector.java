/*
 * Gives a BatteryMonitorFragment its two dependencies, an AppsMaster and a BatteryStateManager,
 * each from its own Provider captured at construction. injectMembers resolves and assigns them one
 * after the other through two static setters. Callers may also use those setters separately to set
 * a single field with a value they already hold.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;
import common.cleaner.api.BatteryStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryMonitorFragment_MembersInjector implements MembersInjector<BatteryMonitorFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  private final Provider<BatteryStateManager> batteryStateManagerProvider;

  public BatteryMonitorFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    this.appsMasterProvider = appsMasterProvider;
    this.batteryStateManagerProvider = batteryStateManagerProvider;
  }

  public static MembersInjector<BatteryMonitorFragment> create(
      Provider<AppsMaster> appsMasterProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    return new BatteryMonitorFragment_MembersInjector(appsMasterProvider, batteryStateManagerProvider);
  }

  @Override
  public void injectMembers(BatteryMonitorFragment instance) {
    // The AppsMaster is set first. If batteryStateManagerProvider.get() then throws, the fragment
    // is left with appsMaster set and batteryStateManager unchanged.
    injectAppsMaster(instance, appsMasterProvider.get());
    injectBatteryStateManager(instance, batteryStateManagerProvider.get());
  }

  public static void injectAppsMaster(BatteryMonitorFragment instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }

  /**
   * Assigns without any check. A null instance throws NullPointerException, and a null manager is
   * stored as is.
   */
  public static void injectBatteryStateManager(BatteryMonitorFragment instance,
      BatteryStateManager batteryStateManager) {
    instance.batteryStateManager = batteryStateManager;
  }
}
