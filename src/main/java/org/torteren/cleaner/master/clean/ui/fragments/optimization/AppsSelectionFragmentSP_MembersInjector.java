/*
 * Supplies an AppsSelectionFragmentSP with an AppsMaster. The value goes into the field named
 * appsUtil, and the provider field and the setter use that same name. injectMembers fetches from
 * the stored provider and delegates to the static injectAppsUtil.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsSelectionFragmentSP_MembersInjector implements MembersInjector<AppsSelectionFragmentSP> {
  private final Provider<AppsMaster> appsUtilProvider;

  public AppsSelectionFragmentSP_MembersInjector(Provider<AppsMaster> appsUtilProvider) {
    this.appsUtilProvider = appsUtilProvider;
  }

  public static MembersInjector<AppsSelectionFragmentSP> create(
      Provider<AppsMaster> appsUtilProvider) {
    return new AppsSelectionFragmentSP_MembersInjector(appsUtilProvider);
  }

  @Override
  public void injectMembers(AppsSelectionFragmentSP instance) {
    injectAppsUtil(instance, appsUtilProvider.get());
  }

  /**
   * The field must be reachable from this package for the direct assignment to compile. A null
   * instance makes this throw NullPointerException.
   */
  public static void injectAppsUtil(AppsSelectionFragmentSP instance, AppsMaster appsUtil) {
    instance.appsUtil = appsUtil;
  }
}
