/*
 * Sets a MainActivity's prefDefaultUtil field from a PrefDefault provider. injectMembers fetches
 * one instance per call and passes it to the static setter.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public MainActivity_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PrefDefault> prefDefaultUtilProvider) {
    return new MainActivity_MembersInjector(prefDefaultUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  /**
   * Assigns the given PrefDefault directly and skips the provider; a null activity throws
   * NullPointerException.
   */
  public static void injectPrefDefaultUtil(MainActivity instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
