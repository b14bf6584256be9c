/*
 * Supplies a FirstScannerActivity with its InterstitialAdManager. The provider kept from
 * construction is asked for an instance each time injectMembers runs, and the static setter writes
 * that instance into the activity's field.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class FirstScannerActivity_MembersInjector implements MembersInjector<FirstScannerActivity> {
  /**
   * Queried once per injectMembers call, so each injected activity receives whatever instance this
   * provider's binding hands out.
   */
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public FirstScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<FirstScannerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new FirstScannerActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(FirstScannerActivity instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  public static void injectInterstitialAdManager(FirstScannerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
