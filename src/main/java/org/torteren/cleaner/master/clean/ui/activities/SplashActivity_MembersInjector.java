/*
 * Gives a SplashActivity its AppOpenManager and PrefDefault from two providers kept since
 * construction. injectMembers asks each provider for one instance, AppOpenManager first, and hands
 * them to the static setters. The PrefDefault ends up in the activity's defaultUtil field.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.admob.AppOpenManager;
import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppOpenManager> appOpenManagerProvider;

  /**
   * Feeds the activity's defaultUtil field with a PrefDefault instance on each injectMembers call.
   */
  private final Provider<PrefDefault> defaultUtilProvider;

  public SplashActivity_MembersInjector(Provider<AppOpenManager> appOpenManagerProvider,
      Provider<PrefDefault> defaultUtilProvider) {
    this.appOpenManagerProvider = appOpenManagerProvider;
    this.defaultUtilProvider = defaultUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppOpenManager> appOpenManagerProvider,
      Provider<PrefDefault> defaultUtilProvider) {
    return new SplashActivity_MembersInjector(appOpenManagerProvider, defaultUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppOpenManager(instance, appOpenManagerProvider.get());
    injectDefaultUtil(instance, defaultUtilProvider.get());
  }

  public static void injectAppOpenManager(SplashActivity instance,
      AppOpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }

  /**
   * Direct assignment that skips the provider; a null activity throws NullPointerException.
   */
  public static void injectDefaultUtil(SplashActivity instance, PrefDefault defaultUtil) {
    instance.defaultUtil = defaultUtil;
  }
}
