/*
 * Writes an AppsMaster into an AppsUsageTimeFragment's appsMaster field. The provider is stored at
 * construction or through create. injectMembers resolves it once per call and delegates to the
 * static setter, which can also be called alone.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsUsageTimeFragment_MembersInjector implements MembersInjector<AppsUsageTimeFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public AppsUsageTimeFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<AppsUsageTimeFragment> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new AppsUsageTimeFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(AppsUsageTimeFragment instance) {
    // A second call on the same fragment overwrites the field with whatever get() returns then.
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(AppsUsageTimeFragment instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
