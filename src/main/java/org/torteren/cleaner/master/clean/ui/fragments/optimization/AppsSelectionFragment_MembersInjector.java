/*
 * Gives an AppsSelectionFragment its AppsMaster through the field appsUtil. The Provider is
 * captured once in the constructor. Each injectMembers call takes a fresh get() from it and hands
 * the result to the static setter.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.AppsMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsSelectionFragment_MembersInjector implements MembersInjector<AppsSelectionFragment> {
  private final Provider<AppsMaster> appsUtilProvider;

  public AppsSelectionFragment_MembersInjector(Provider<AppsMaster> appsUtilProvider) {
    this.appsUtilProvider = appsUtilProvider;
  }

  public static MembersInjector<AppsSelectionFragment> create(Provider<AppsMaster> appsUtilProvider) {
    return new AppsSelectionFragment_MembersInjector(appsUtilProvider);
  }

  @Override
  public void injectMembers(AppsSelectionFragment instance) {
    injectAppsUtil(instance, appsUtilProvider.get());
  }

  public static void injectAppsUtil(AppsSelectionFragment instance, AppsMaster appsUtil) {
    // Stores the argument without checking it, so a null appsUtil is kept as is.
    instance.appsUtil = appsUtil;
  }
}
