/*
 * Sets the appsMaster field of an existing AppPermissionsInfoActivity. The injector keeps an
 * AppsMaster provider from construction. On each injectMembers call it takes one value from the
 * provider and passes it to the static setter.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppPermissionsInfoActivity_MembersInjector implements MembersInjector<AppPermissionsInfoActivity> {
  private final Provider<AppsMaster> appsMasterProvider;

  public AppPermissionsInfoActivity_MembersInjector(Provider<AppsMaster> appsMasterProvider) {
    this.appsMasterProvider = appsMasterProvider;
  }

  public static MembersInjector<AppPermissionsInfoActivity> create(
      Provider<AppsMaster> appsMasterProvider) {
    return new AppPermissionsInfoActivity_MembersInjector(appsMasterProvider);
  }

  @Override
  public void injectMembers(AppPermissionsInfoActivity instance) {
    injectAppsMaster(instance, appsMasterProvider.get());
  }

  /**
   * The setter assigns the field directly and can be called on its own with an AppsMaster already
   * in hand.
   */
  @InjectedFieldSignature("org.torteren.cleaner.master.clean.ui.activities.AppPermissionsInfoActivity.appsMaster")
  public static void injectAppsMaster(AppPermissionsInfoActivity instance,
      AppsMaster appsMaster) {
    instance.appsMaster = appsMaster;
  }
}
