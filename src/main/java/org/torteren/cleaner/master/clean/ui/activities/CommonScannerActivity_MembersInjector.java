/*
 * Injects three fields shared by every CommonScannerActivity, whatever its ViewBinding type VB: an
 * InterstitialAdManager, a PrefDefault held as prefDefaultUtil, and a RamStateManager. The static
 * setters are generic and public, so a subclass injector such as
 * CpuScannerActivity_MembersInjector calls them directly for these inherited fields before setting
 * its own. injectMembers reads each provider once per call and assigns the three fields in that
 * order.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import androidx.viewbinding.ViewBinding;

import common.cleaner.api.utils.RamStateManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;
import org.torteren.cleaner.master.clean.prefs.PrefDefault;

/**
 * VB only carries the activity's binding type through. No method here touches the binding.
 */
public final class CommonScannerActivity_MembersInjector<VB extends ViewBinding> implements
    MembersInjector<CommonScannerActivity<VB>> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<RamStateManager> ramStateManagerProvider;

  public CommonScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.ramStateManagerProvider = ramStateManagerProvider;
  }

  /**
   * The type parameter is inferred from the caller, so one set of providers can serve a
   * CommonScannerActivity of any binding type.
   */
  public static <VB extends ViewBinding> MembersInjector<CommonScannerActivity<VB>> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    return new CommonScannerActivity_MembersInjector<VB>(interstitialAdManagerProvider, prefDefaultUtilProvider, ramStateManagerProvider);
  }

  @Override
  public void injectMembers(CommonScannerActivity<VB> instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectRamStateManager(instance, ramStateManagerProvider.get());
  }

  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.CommonScannerActivity.interstitialAdManager")
  public static <VB extends ViewBinding> void injectInterstitialAdManager(
      CommonScannerActivity<VB> instance, InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  /**
   * The field is named prefDefaultUtil although it holds a PrefDefault. The annotation records
   * that exact field name.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.CommonScannerActivity.prefDefaultUtil")
  public static <VB extends ViewBinding> void injectPrefDefaultUtil(
      CommonScannerActivity<VB> instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  /**
   * Last of the three setters. A subclass injector that skips this call leaves ramStateManager
   * unset.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.CommonScannerActivity.ramStateManager")
  public static <VB extends ViewBinding> void injectRamStateManager(
      CommonScannerActivity<VB> instance, RamStateManager ramStateManager) {
    instance.ramStateManager = ramStateManager;
  }
}
