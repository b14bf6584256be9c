/*
 * Sets the interstitialAdManager and batteryStateManager fields of a CleanerActivity from the two
 * Providers passed in at construction or through create. injectMembers calls get on each provider
 * once per call, in that order, then assigns the results through the static setters. Those setters
 * can also be called alone to place a specific instance.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner;

import common.cleaner.api.BatteryStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class CleanerActivity_MembersInjector implements MembersInjector<CleanerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<BatteryStateManager> batteryStateManagerProvider;

  public CleanerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.batteryStateManagerProvider = batteryStateManagerProvider;
  }

  public static MembersInjector<CleanerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<BatteryStateManager> batteryStateManagerProvider) {
    return new CleanerActivity_MembersInjector(interstitialAdManagerProvider, batteryStateManagerProvider);
  }

  /**
   * Because get is called here rather than in the constructor, nothing is resolved until an
   * activity is injected. Each injection may receive a different instance unless the binding is
   * scoped.
   */
  @Override
  public void injectMembers(CleanerActivity instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectBatteryStateManager(instance, batteryStateManagerProvider.get());
  }

  public static void injectInterstitialAdManager(CleanerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectBatteryStateManager(CleanerActivity instance,
      BatteryStateManager batteryStateManager) {
    instance.batteryStateManager = batteryStateManager;
  }
}
