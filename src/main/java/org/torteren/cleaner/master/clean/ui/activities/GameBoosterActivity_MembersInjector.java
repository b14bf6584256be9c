/*
 * Fills a GameBoosterActivity's AppsMaster and PrefMyGames fields from two providers kept since
 * construction. injectMembers takes one instance from each provider per call and hands it to the
 * matching static setter. Each setter can also be called alone when only one field needs
 * assigning.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefMyGames;

public final class GameBoosterActivity_MembersInjector implements MembersInjector<GameBoosterActivity> {
  private final Provider<AppsMaster> appsMasterProvider;

  private final Provider<PrefMyGames> prefMyGamesProvider;

  public GameBoosterActivity_MembersInjector(Provider<AppsMaster> appsMasterProvider,
      Provider<PrefMyGames> prefMyGamesProvider) {
    this.appsMasterProvider = appsMasterProvider;
    this.prefMyGamesProvider = prefMyGamesProvider;
  }

  public static MembersInjector<GameBoosterActivity> create(Provider<AppsMaster> appsMasterProvider,
      Provider<PrefMyGames> prefMyGamesProvider) {
    return new GameBoosterActivity_MembersInjector(appsMasterProvider, prefMyGamesProvider);
  }

  @Override
  public void injectMembers(GameBoosterActivity instance) {
    // AppsMaster is assigned before PrefMyGames, and both get() calls run every time, so injecting
    // the same activity again reassigns both fields.
    injectAppsMaster(instance, appsMasterProvider.get());
    injectPrefMyGames(instance, prefMyGamesProvider.get());
  }

  /**
   * Writes straight to the activity's field without consulting any provider; a null activity
   * throws NullPointerException.
   */
  public static void injectAppsMaster(GameBoosterActivity instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }

  public static void injectPrefMyGames(GameBoosterActivity instance, PrefMyGames prefMyGames) {
    instance.prefMyGames = prefMyGames;
  }
}
