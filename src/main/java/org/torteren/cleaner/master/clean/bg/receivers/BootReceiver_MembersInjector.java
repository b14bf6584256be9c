/*
 * Writes a PrefDefault into a BootReceiver's prefDefaultUtil field. The constructor or create
 * stores the provider, and injectMembers fetches one value and passes it to the static setter,
 * which assigns the field directly.
 */
package org.torteren.cleaner.master.clean.bg.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public BootReceiver_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<PrefDefault> prefDefaultUtilProvider) {
    return new BootReceiver_MembersInjector(prefDefaultUtilProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Queried once per injection; whether receivers share one PrefDefault depends on the
    // provider's scope.
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  public static void injectPrefDefaultUtil(BootReceiver instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
