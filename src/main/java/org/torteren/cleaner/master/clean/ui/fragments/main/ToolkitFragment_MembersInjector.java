/*
 * Injects a ToolkitFragment with prefDefaultUtil and batteryStateManager, each resolved from a
 * Provider kept since construction. injectMembers calls get on the preference provider first and
 * the battery provider second, handing each result to a static setter. If the first get throws,
 * the battery field is left unassigned.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main;

import common.cleaner.api.BatteryStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class ToolkitFragment_MembersInjector implements MembersInjector<ToolkitFragment> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<BatteryStateManager> batteryStateManagerProvider;

  public ToolkitFragment_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.batteryStateManagerProvider = batteryStateManagerProvider;
  }

  public static MembersInjector<ToolkitFragment> create(
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    return new ToolkitFragment_MembersInjector(prefDefaultUtilProvider, batteryStateManagerProvider);
  }

  @Override
  public void injectMembers(ToolkitFragment instance) {
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectBatteryStateManager(instance, batteryStateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it also serves callers that already hold a PrefDefault and need
   * no provider.
   */
  public static void injectPrefDefaultUtil(ToolkitFragment instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  public static void injectBatteryStateManager(ToolkitFragment instance,
      BatteryStateManager batteryStateManager) {
    instance.batteryStateManager = batteryStateManager;
  }
}
