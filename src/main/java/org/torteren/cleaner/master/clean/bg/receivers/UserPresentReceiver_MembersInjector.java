/*
 * Fills three fields of a UserPresentReceiver: prefDefaultUtil, appLifecycleHandler and
 * ramStateManager. The constructor only stores providers, and injectMembers later asks each
 * provider for one value and hands it to a public static setter that assigns the matching field.
 * Each setter can also be called on its own to fill a single field.
 */
package org.torteren.cleaner.master.clean.bg.receivers;

import common.cleaner.api.utils.RamStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;
import org.torteren.cleaner.master.clean.utils.AppLifecycleHandler;

public final class UserPresentReceiver_MembersInjector implements MembersInjector<UserPresentReceiver> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  private final Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  private final Provider<RamStateManager> ramStateManagerProvider;

  /**
   * Holds providers, not values, so no dependency is resolved until injectMembers runs.
   */
  public UserPresentReceiver_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
    this.appLifecycleHandlerProvider = appLifecycleHandlerProvider;
    this.ramStateManagerProvider = ramStateManagerProvider;
  }

  public static MembersInjector<UserPresentReceiver> create(
      Provider<PrefDefault> prefDefaultUtilProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider,
      Provider<RamStateManager> ramStateManagerProvider) {
    return new UserPresentReceiver_MembersInjector(prefDefaultUtilProvider, appLifecycleHandlerProvider, ramStateManagerProvider);
  }

  @Override
  public void injectMembers(UserPresentReceiver instance) {
    // Fields are set in a fixed order; if a later provider throws, the earlier fields already hold
    // their values and the rest stay unset.
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
    injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
    injectRamStateManager(instance, ramStateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so prefDefaultUtil must be reachable from this package.
   */
  public static void injectPrefDefaultUtil(UserPresentReceiver instance,
      PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }

  public static void injectAppLifecycleHandler(UserPresentReceiver instance,
      AppLifecycleHandler appLifecycleHandler) {
    instance.appLifecycleHandler = appLifecycleHandler;
  }

  public static void injectRamStateManager(UserPresentReceiver instance,
      RamStateManager ramStateManager) {
    instance.ramStateManager = ramStateManager;
  }
}
