/*
 * Injects three fields into an existing AppManagerActivity: an InterstitialAdManager, an
 * AppsMaster and an AppUninstallMaster. Each field has its own provider, held from construction,
 * and its own static setter that writes the field directly. injectMembers reads each provider once
 * per call and assigns the fields in a fixed order: ad manager, apps master, then uninstall
 * master.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppUninstallMaster;
import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class AppManagerActivity_MembersInjector implements MembersInjector<AppManagerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AppsMaster> appsMasterProvider;

  private final Provider<AppUninstallMaster> uninstallMasterProvider;

  /**
   * Providers are only stored here. No dependency is obtained until injectMembers runs.
   */
  public AppManagerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppsMaster> appsMasterProvider,
      Provider<AppUninstallMaster> uninstallMasterProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.appsMasterProvider = appsMasterProvider;
    this.uninstallMasterProvider = uninstallMasterProvider;
  }

  public static MembersInjector<AppManagerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppsMaster> appsMasterProvider,
      Provider<AppUninstallMaster> uninstallMasterProvider) {
    return new AppManagerActivity_MembersInjector(interstitialAdManagerProvider, appsMasterProvider, uninstallMasterProvider);
  }

  @Override
  public void injectMembers(AppManagerActivity instance) {
    // Every call asks each provider again, so whether repeated injections share one instance
    // depends on how each provider is scoped.
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectAppsMaster(instance, appsMasterProvider.get());
    injectUninstallMaster(instance, uninstallMasterProvider.get());
  }

  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity.interstitialAdManager")
  public static void injectInterstitialAdManager(AppManagerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity.appsMaster")
  public static void injectAppsMaster(AppManagerActivity instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }

  /**
   * Public and static, so a caller that already holds an AppUninstallMaster can set it without
   * going through a provider.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity.uninstallMaster")
  public static void injectUninstallMaster(AppManagerActivity instance,
      AppUninstallMaster uninstallMaster) {
    instance.uninstallMaster = uninstallMaster;
  }
}
