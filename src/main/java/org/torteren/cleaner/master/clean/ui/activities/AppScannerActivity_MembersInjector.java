/*
 * Sets the interstitialAdManager field of an existing AppScannerActivity. create and the
 * constructor only store the provider. Nothing is obtained from it until injectMembers, which
 * fetches one InterstitialAdManager and passes it to the static setter.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class AppScannerActivity_MembersInjector implements MembersInjector<AppScannerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public AppScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<AppScannerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new AppScannerActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(AppScannerActivity instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns next,
    // which may or may not be the same instance.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppScannerActivity.interstitialAdManager")
  public static void injectInterstitialAdManager(AppScannerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
