/*
 * Fills a GameSelectionActivity's AppsMaster and PrefMyGames fields from two providers held since
 * construction. Each injectMembers call draws one fresh get() from each provider, AppsMaster
 * first, and routes the results through the static setters. The setters can also be called alone
 * to assign one dependency directly.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefMyGames;

public final class GameSelectionActivity_MembersInjector implements MembersInjector<GameSelectionActivity> {
  private final Provider<AppsMaster> appsMasterProvider;

  private final Provider<PrefMyGames> prefMyGamesProvider;

  public GameSelectionActivity_MembersInjector(Provider<AppsMaster> appsMasterProvider,
      Provider<PrefMyGames> prefMyGamesProvider) {
    this.appsMasterProvider = appsMasterProvider;
    this.prefMyGamesProvider = prefMyGamesProvider;
  }

  public static MembersInjector<GameSelectionActivity> create(
      Provider<AppsMaster> appsMasterProvider, Provider<PrefMyGames> prefMyGamesProvider) {
    return new GameSelectionActivity_MembersInjector(appsMasterProvider, prefMyGamesProvider);
  }

  @Override
  public void injectMembers(GameSelectionActivity instance) {
    // If the PrefMyGames provider throws, the AppsMaster assigned here stays in place on the
    // activity.
    injectAppsMaster(instance, appsMasterProvider.get());
    injectPrefMyGames(instance, prefMyGamesProvider.get());
  }

  public static void injectAppsMaster(GameSelectionActivity instance, AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }

  /**
   * Assigns the given PrefMyGames directly, bypassing the provider; a null activity throws
   * NullPointerException.
   */
  public static void injectPrefMyGames(GameSelectionActivity instance, PrefMyGames prefMyGames) {
    instance.prefMyGames = prefMyGames;
  }
}
