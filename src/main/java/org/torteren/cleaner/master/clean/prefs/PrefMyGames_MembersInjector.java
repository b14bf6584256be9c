/*
 * Sets the appsMaster field on an existing PrefMyGames. injectMembers pulls a value from the
 * provider on each call. The static injectAppsMaster lets the factory assign a value it already
 * holds.
 */
package org.torteren.cleaner.master.clean.prefs;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefMyGames_MembersInjector implements MembersInjector<PrefMyGames> {
  private final Provider<AppsMaster> appsMasterProvider;

  public PrefMyGames_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<PrefMyGames> create(Provider<AppsMaster> appsMasterProvider) {
    return new PrefMyGames_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(PrefMyGames instance) {
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  public static void injectAppsMaster(PrefMyGames instance, AppsMaster appsMaster) {
    // Writes the field directly, so appsMaster must be visible from this package.
    instance.appsMaster = appsMaster;
  }
}
