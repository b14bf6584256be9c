/*
 * Injects a CpuScannerActivity with the three fields it inherits from CommonScannerActivity plus
 * its own launchedAppsMaster. The inherited fields are set through
 * CommonScannerActivity_MembersInjector's static setters, so their handling stays in one place.
 * Only launchedAppsMaster is written here, and injectMembers fills the inherited fields before it.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;
import common.cleaner.api.utils.RamStateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;
import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class CpuScannerActivity_MembersInjector implements MembersInjector<CpuScannerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<RamStateManager> ramStateManagerProvider;

  private final Provider<AppsMaster> launchedAppsMasterProvider;

  /**
   * The argument order mirrors injectMembers: the three providers for the parent's fields first,
   * then the AppsMaster provider for launchedAppsMaster.
   */
  public CpuScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider,
      Provider<AppsMaster> launchedAppsMasterProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.ramStateManagerProvider = ramStateManagerProvider;
    this.launchedAppsMasterProvider = launchedAppsMasterProvider;
  }

  public static MembersInjector<CpuScannerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider,
      Provider<AppsMaster> launchedAppsMasterProvider) {
    return new CpuScannerActivity_MembersInjector(interstitialAdManagerProvider, prefDefaultUtilProvider, ramStateManagerProvider, launchedAppsMasterProvider);
  }

  @Override
  public void injectMembers(CpuScannerActivity instance) {
    // Parent fields go in first, so the ad manager, preferences and RAM state manager are already
    // on the instance when launchedAppsMaster is set.
    CommonScannerActivity_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    CommonScannerActivity_MembersInjector.injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    CommonScannerActivity_MembersInjector.injectRamStateManager(instance, ramStateManagerProvider.get());
    injectLaunchedAppsMaster(instance, launchedAppsMasterProvider.get());
  }

  /**
   * This is the only setter that belongs to CpuScannerActivity itself. It writes the field
   * directly and can be called alone with an AppsMaster in hand.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.CpuScannerActivity.launchedAppsMaster")
  public static void injectLaunchedAppsMaster(CpuScannerActivity instance,
      AppsMaster launchedAppsMaster) {
    instance.launchedAppsMaster = launchedAppsMaster;
  }
}
