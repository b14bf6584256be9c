/*
 * Injects a DeepOverviewFragment with a DeepMaster rather than an AppsMaster. The provider is held
 * from construction. injectMembers calls get() once per invocation and passes the value to the
 * static injectDeepMaster.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.DeepMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepOverviewFragment_MembersInjector implements MembersInjector<DeepOverviewFragment> {
  private final Provider<DeepMaster> deepMasterProvider;

  public DeepOverviewFragment_MembersInjector(Provider<DeepMaster> deepMasterProvider) {
    this.deepMasterProvider = deepMasterProvider;
  }

  public static MembersInjector<DeepOverviewFragment> create(
      Provider<DeepMaster> deepMasterProvider) {
    return new DeepOverviewFragment_MembersInjector(deepMasterProvider);
  }

  @Override
  public void injectMembers(DeepOverviewFragment instance) {
    injectDeepMaster(instance, deepMasterProvider.get());
  }

  public static void injectDeepMaster(DeepOverviewFragment instance, DeepMaster deepMaster) {
    // The deepMaster field must be reachable from this package for this assignment to compile; no
    // null check is made.
    instance.deepMaster = deepMaster;
  }
}
