/*
 * Fills three fields of a MainFragment, batteryStateManager, prefDefaultUtil and ramStateManager,
 * from Providers supplied through the constructor or create. injectMembers resolves them in that
 * order, with one get per provider per call, and passes each value to its own static setter. The
 * setters are independent of one another, so a caller can assign any single field without touching
 * the rest.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main;

import common.cleaner.api.BatteryStateManager;
import common.cleaner.api.utils.RamStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<BatteryStateManager> batteryStateManagerProvider;

  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<RamStateManager> ramStateManagerProvider;

  public MainFragment_MembersInjector(Provider<BatteryStateManager> batteryStateManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    this.batteryStateManagerProvider = batteryStateManagerProvider;
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.ramStateManagerProvider = ramStateManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All three provider types differ, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<MainFragment> create(
      Provider<BatteryStateManager> batteryStateManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    return new MainFragment_MembersInjector(batteryStateManagerProvider, prefDefaultUtilProvider, ramStateManagerProvider);
  }

  /**
   * If an earlier get throws, the fields that follow it are left unassigned.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectBatteryStateManager(instance, batteryStateManagerProvider.get());
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectRamStateManager(instance, ramStateManagerProvider.get());
  }

  public static void injectBatteryStateManager(MainFragment instance,
      BatteryStateManager batteryStateManager) {
    instance.batteryStateManager = batteryStateManager;
  }

  public static void injectPrefDefaultUtil(MainFragment instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  public static void injectRamStateManager(MainFragment instance, RamStateManager ramStateManager) {
    instance.ramStateManager = ramStateManager;
  }
}
