/*
 * Sets the interstitialAdManager field of an existing BatteryMonitorActivity. The stored provider
 * is queried only inside injectMembers, once per call. The result goes to a static setter that
 * writes the field.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class BatteryMonitorActivity_MembersInjector implements MembersInjector<BatteryMonitorActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public BatteryMonitorActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<BatteryMonitorActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new BatteryMonitorActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(BatteryMonitorActivity instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  /**
   * The setter assigns the field directly rather than through a method, so the field must be
   * visible from this package.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity.interstitialAdManager")
  public static void injectInterstitialAdManager(BatteryMonitorActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
