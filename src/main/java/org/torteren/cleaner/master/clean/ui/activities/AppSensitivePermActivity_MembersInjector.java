/*
 * Injects two fields into an existing AppSensitivePermActivity: an InterstitialAdManager and an
 * AppsMaster. Both providers are stored at construction. injectMembers reads each once per call
 * and passes the values to the matching static setters, which assign the fields directly.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class AppSensitivePermActivity_MembersInjector implements MembersInjector<AppSensitivePermActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AppsMaster> appsMasterProvider;

  public AppSensitivePermActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppsMaster> appsMasterProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<AppSensitivePermActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppsMaster> appsMasterProvider) {
    return new AppSensitivePermActivity_MembersInjector(interstitialAdManagerProvider, appsMasterProvider);
  }

  @Override
  public void injectMembers(AppSensitivePermActivity instance) {
    // The ad manager is set before the apps master, so if the first provider throws, the
    // appsMaster field stays untouched.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  /**
   * The annotation names the exact field written, AppSensitivePermActivity.interstitialAdManager.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppSensitivePermActivity.interstitialAdManager")
  public static void injectInterstitialAdManager(AppSensitivePermActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  /**
   * Like the other setter, this can be called on its own to assign an AppsMaster without a
   * provider.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppSensitivePermActivity.appsMaster")
  public static void injectAppsMaster(AppSensitivePermActivity instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
