/*
 * Builds an AppLifecycleHandler in two steps: newInstance calls the no-argument constructor, then
 * get() fills prefDefaultUtil through AppLifecycleHandler_MembersInjector. Each get() therefore
 * returns a new handler whose field is already set.
 */
package org.torteren.cleaner.master.clean.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class AppLifecycleHandler_Factory implements Factory<AppLifecycleHandler> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public AppLifecycleHandler_Factory(Provider<PrefDefault> prefDefaultUtilProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  @Override
  public AppLifecycleHandler get() {
    AppLifecycleHandler instance = newInstance();
    // Injection has to follow construction; between the two steps prefDefaultUtil is still unset.
    AppLifecycleHandler_MembersInjector.injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    return instance;
  }

  public static AppLifecycleHandler_Factory create(Provider<PrefDefault> prefDefaultUtilProvider) {
    return new AppLifecycleHandler_Factory(prefDefaultUtilProvider);
  }

  /**
   * Leaves prefDefaultUtil unset, so any caller other than get() must inject it itself.
   */
  public static AppLifecycleHandler newInstance() {
    return new AppLifecycleHandler();
  }
}
