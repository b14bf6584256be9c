/*
 * Fills three fields of an OptFinishedActivity, its PrefDefault, AppsMaster and
 * InterstitialAdManager, from providers kept since construction. injectMembers draws one instance
 * from each provider in that order and routes each through its own static setter, so one
 * dependency can also be assigned alone. The field names differ from the types: the AppsMaster
 * lands in appsUtil and the PrefDefault in prefDefaultUtil.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;
import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class OptFinishedActivity_MembersInjector implements MembersInjector<OptFinishedActivity> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  /**
   * Supplies the AppsMaster stored in the activity's appsUtil field.
   */
  private final Provider<AppsMaster> appsUtilProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public OptFinishedActivity_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<AppsMaster> appsUtilProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.appsUtilProvider = appsUtilProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<OptFinishedActivity> create(
      Provider<PrefDefault> prefDefaultUtilProvider, Provider<AppsMaster> appsUtilProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new OptFinishedActivity_MembersInjector(prefDefaultUtilProvider, appsUtilProvider, interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(OptFinishedActivity instance) {
    // Every get() runs on each call; if a provider throws part-way, the fields assigned before it
    // stay set.
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectAppsUtil(instance, appsUtilProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectPrefDefaultUtil(OptFinishedActivity instance,
      PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  public static void injectAppsUtil(OptFinishedActivity instance, AppsMaster appsUtil) {
    instance.appsUtil = appsUtil;
  }

  public static void injectInterstitialAdManager(OptFinishedActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
