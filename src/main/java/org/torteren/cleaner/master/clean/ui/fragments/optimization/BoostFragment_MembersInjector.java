/*
 * Sets a BoostFragment's appsMaster from a Provider of AppsMaster kept since construction.
 * injectMembers resolves the provider on each call and routes the value through the static
 * injectAppsMaster, which callers can use directly.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostFragment_MembersInjector implements MembersInjector<BoostFragment> {
  private final Provider<AppsMaster> appsMasterProvider;

  public BoostFragment_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<BoostFragment> create(Provider<AppsMaster> appsMasterProvider) {
    return new BoostFragment_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(BoostFragment instance) {
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(BoostFragment instance, AppsMaster appsMaster) {
    // A null instance throws NullPointerException; a null appsMaster is accepted.
    instance.appsMaster = appsMaster;
  }
}
