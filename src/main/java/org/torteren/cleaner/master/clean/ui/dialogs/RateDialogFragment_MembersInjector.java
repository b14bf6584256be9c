/*
 * Injects a RateDialogFragment with its prefDefaultUtil field, taken from the Provider kept since
 * construction. injectMembers resolves it once per call and writes it through the public static
 * setter, which callers may also use directly.
 */
package org.torteren.cleaner.master.clean.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public RateDialogFragment_MembersInjector(Provider<PrefDefault> prefDefaultUtilProvider) {
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<PrefDefault> prefDefaultUtilProvider) {
    return new RateDialogFragment_MembersInjector(prefDefaultUtilProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  /**
   * Overwrites any value already in the field, so a second injection replaces the first.
   */
  public static void injectPrefDefaultUtil(RateDialogFragment instance,
      PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
