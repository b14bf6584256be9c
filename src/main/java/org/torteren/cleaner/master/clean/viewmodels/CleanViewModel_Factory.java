/*
 * Creates CleanViewModel instances for Dagger. get() constructs one through newInstance and then
 * sets its cleanMaster field through CleanViewModel_MembersInjector.
 */
package org.torteren.cleaner.master.clean.viewmodels;

import common.cleaner.api.CleanMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanViewModel_Factory implements Factory<CleanViewModel> {
  private final Provider<CleanMaster> cleanMasterProvider;

  public CleanViewModel_Factory(Provider<CleanMaster> cleanMasterProvider) {
    this.cleanMasterProvider = cleanMasterProvider;
  }

  @Override
  public CleanViewModel get() {
    CleanViewModel instance = newInstance();
    // Must run after construction; until then cleanMaster is unset.
    CleanViewModel_MembersInjector.injectCleanMaster(instance, cleanMasterProvider.get());
    return instance;
  }

  public static CleanViewModel_Factory create(Provider<CleanMaster> cleanMasterProvider) {
    return new CleanViewModel_Factory(cleanMasterProvider);
  }

  /**
   * Returns a view model whose cleanMaster is not yet set.
   */
  public static CleanViewModel newInstance() {
    return new CleanViewModel();
  }
}
