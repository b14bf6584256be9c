/*
 * Gives a LargeFilesScannerActivity its interstitialAdManager by resolving one Provider each time
 * injectMembers runs and passing the result to a static setter. The provider is stored at
 * construction and never replaced, so every injection through one injector instance draws from the
 * same binding.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class LargeFilesScannerActivity_MembersInjector implements MembersInjector<LargeFilesScannerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public LargeFilesScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<LargeFilesScannerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new LargeFilesScannerActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(LargeFilesScannerActivity instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  /**
   * Can be used on its own to assign a chosen manager, bypassing the provider.
   */
  public static void injectInterstitialAdManager(LargeFilesScannerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
