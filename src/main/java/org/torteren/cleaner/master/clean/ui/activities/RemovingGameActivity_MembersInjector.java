/*
 * Sets a RemovingGameActivity's prefMyGames field from a PrefMyGames provider held since
 * construction. injectMembers fetches one instance per call.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefMyGames;

public final class RemovingGameActivity_MembersInjector implements MembersInjector<RemovingGameActivity> {
  private final Provider<PrefMyGames> prefMyGamesProvider;

  public RemovingGameActivity_MembersInjector(Provider<PrefMyGames> prefMyGamesProvider) {
    this.prefMyGamesProvider = prefMyGamesProvider;
  }

  public static MembersInjector<RemovingGameActivity> create(
      Provider<PrefMyGames> prefMyGamesProvider) {
    return new RemovingGameActivity_MembersInjector(prefMyGamesProvider);
  }

  @Override
  public void injectMembers(RemovingGameActivity instance) {
    injectPrefMyGames(instance, prefMyGamesProvider.get());
  }

  /**
   * Assigns the given PrefMyGames directly without consulting the provider, so a caller that
   * already holds an instance can use it.
   */
  public static void injectPrefMyGames(RemovingGameActivity instance, PrefMyGames prefMyGames) {
    instance.prefMyGames = prefMyGames;
  }
}
