/*
 * Fills the batteryStateManager field of an AboutBatteryActivity that already exists. Android
 * creates activities itself, so the dependency is set after construction. injectMembers fetches
 * one value from its provider and hands it to the static setter, which writes the field directly.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.BatteryStateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutBatteryActivity_MembersInjector implements MembersInjector<AboutBatteryActivity> {
  private final Provider<BatteryStateManager> batteryStateManagerProvider;

  public AboutBatteryActivity_MembersInjector(
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    this.batteryStateManagerProvider = batteryStateManagerProvider;
  }

  public static MembersInjector<AboutBatteryActivity> create(
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    return new AboutBatteryActivity_MembersInjector(batteryStateManagerProvider);
  }

  @Override
  public void injectMembers(AboutBatteryActivity instance) {
    injectBatteryStateManager(instance, batteryStateManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes,
   * AboutBatteryActivity.batteryStateManager.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AboutBatteryActivity.batteryStateManager")
  public static void injectBatteryStateManager(AboutBatteryActivity instance,
      BatteryStateManager batteryStateManager) {
    instance.batteryStateManager = batteryStateManager;
  }
}
