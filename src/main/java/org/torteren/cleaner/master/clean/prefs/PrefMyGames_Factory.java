/*
 * Dagger factory for PrefMyGames that combines constructor injection with field injection. get
 * first constructs the object from the Context provider, then sets its appsMaster field through
 * the members injector. The field is therefore still unset while the constructor runs.
 */
package org.torteren.cleaner.master.clean.prefs;

import android.content.Context;

import common.cleaner.api.AppsMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefMyGames_Factory implements Factory<PrefMyGames> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsMaster> appsMasterProvider;

  public PrefMyGames_Factory(Provider<Context> contextProvider,
      Provider<AppsMaster> appsMasterProvider) {
    this.contextProvider = contextProvider;
    this.appsMasterProvider = appsMasterProvider;
  }

  @Override
  public PrefMyGames get() {
    PrefMyGames instance = newInstance(contextProvider.get());
    PrefMyGames_MembersInjector.injectAppsMaster(instance, appsMasterProvider.get());
    return instance;
  }

  public static PrefMyGames_Factory create(Provider<Context> contextProvider,
      Provider<AppsMaster> appsMasterProvider) {
    return new PrefMyGames_Factory(contextProvider, appsMasterProvider);
  }

  /**
   * Builds without the appsMaster field. A caller using this directly must also call
   * PrefMyGames_MembersInjector.injectAppsMaster.
   */
  public static PrefMyGames newInstance(Context context) {
    return new PrefMyGames(context);
  }
}
