/*
 * Fills the cleanMaster and prefDefaultUtil fields of a CleanProgressActivity from two Providers
 * supplied at construction. injectMembers pulls one value from each provider per call and hands it
 * to a static setter. Those setters are public, so code holding a ready CleanMaster or PrefDefault
 * can assign them directly without a provider.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner;

import common.cleaner.api.CleanMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class CleanProgressActivity_MembersInjector implements MembersInjector<CleanProgressActivity> {
  private final Provider<CleanMaster> cleanMasterProvider;

  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public CleanProgressActivity_MembersInjector(Provider<CleanMaster> cleanMasterProvider,
      Provider<PrefDefault> prefDefaultUtilProvider) {
    this.cleanMasterProvider = cleanMasterProvider;
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<CleanProgressActivity> create(
      Provider<CleanMaster> cleanMasterProvider, Provider<PrefDefault> prefDefaultUtilProvider) {
    return new CleanProgressActivity_MembersInjector(cleanMasterProvider, prefDefaultUtilProvider);
  }

  /**
   * Fetches values on every call, so whether repeated injection reuses an object depends on how
   * each provider is bound.
   */
  @Override
  public void injectMembers(CleanProgressActivity instance) {
    injectCleanMaster(instance, cleanMasterProvider.get());
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  public static void injectCleanMaster(CleanProgressActivity instance, CleanMaster cleanMaster) {
    instance.cleanMaster = cleanMaster;
  }

  public static void injectPrefDefaultUtil(CleanProgressActivity instance,
      PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
