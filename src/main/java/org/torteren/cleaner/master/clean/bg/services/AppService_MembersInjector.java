/*
 * Injects a PrefDefault and a RamStateManager into an AppService's fields. The two providers are
 * stored at construction, and injectMembers asks each provider for one value and writes it through
 * the matching static setter.
 */
package org.torteren.cleaner.master.clean.bg.services;

import common.cleaner.api.utils.RamStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class AppService_MembersInjector implements MembersInjector<AppService> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<RamStateManager> ramStateManagerProvider;

  /**
   * Stores providers only; nothing is fetched at construction time.
   */
  public AppService_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.ramStateManagerProvider = ramStateManagerProvider;
  }

  public static MembersInjector<AppService> create(
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    return new AppService_MembersInjector(prefDefaultUtilProvider, ramStateManagerProvider);
  }

  @Override
  public void injectMembers(AppService instance) {
    // prefDefaultUtil is set before ramStateManager, so a failure in the second provider leaves
    // the first field filled.
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectRamStateManager(instance, ramStateManagerProvider.get());
  }

  public static void injectPrefDefaultUtil(AppService instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  public static void injectRamStateManager(AppService instance, RamStateManager ramStateManager) {
    instance.ramStateManager = ramStateManager;
  }
}
