/*
 * Supplies a DuplicateFilesScannerActivity with its interstitialAdManager field from a single
 * Provider held since construction. injectMembers resolves the provider on each call and forwards
 * the value to the static setter. The setter writes the field directly, so the field must be
 * visible within this package.
 */
package org.torteren.cleaner.master.clean.ui.activities.duplicates;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager;

public final class DuplicateFilesScannerActivity_MembersInjector implements MembersInjector<DuplicateFilesScannerActivity> {
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public DuplicateFilesScannerActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<DuplicateFilesScannerActivity> create(
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new DuplicateFilesScannerActivity_MembersInjector(interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(DuplicateFilesScannerActivity instance) {
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  /**
   * Performs no check on the argument, so whatever is passed, including null, ends up in the
   * field.
   */
  public static void injectInterstitialAdManager(DuplicateFilesScannerActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
