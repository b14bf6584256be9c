/*
 * Sets the prefDefaultUtil field of an AppLifecycleHandler from a stored Provider using Dagger's
 * MembersInjector contract. injectMembers fetches a PrefDefault on each call and passes it to the
 * static injectPrefDefaultUtil.
 */
package org.torteren.cleaner.master.clean.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class AppLifecycleHandler_MembersInjector implements MembersInjector<AppLifecycleHandler> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public AppLifecycleHandler_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<AppLifecycleHandler> create(
      Provider<PrefDefault> prefDefaultUtilProvider) {
    return new AppLifecycleHandler_MembersInjector(prefDefaultUtilProvider);
  }

  @Override
  public void injectMembers(AppLifecycleHandler instance) {
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  /**
   * Also called by AppLifecycleHandler_Factory.get, so both the factory and this injector set the
   * field through this one assignment; the field must be visible from this package.
   */
  public static void injectPrefDefaultUtil(AppLifecycleHandler instance,
      PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
