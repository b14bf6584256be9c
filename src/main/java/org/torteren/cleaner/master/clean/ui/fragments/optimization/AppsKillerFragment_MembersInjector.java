/*
 * Injects an AppsKillerFragment by writing one AppsMaster, taken from a Provider stored at
 * construction, into its appsMaster field. The create factory and the constructor build the same
 * thing, and the static setter lets a caller skip the provider.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsKillerFragment_MembersInjector implements MembersInjector<AppsKillerFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public AppsKillerFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<AppsKillerFragment> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new AppsKillerFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(AppsKillerFragment instance) {
    // Asks the provider once per call; if get() throws, the field stays unchanged.
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(AppsKillerFragment instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
