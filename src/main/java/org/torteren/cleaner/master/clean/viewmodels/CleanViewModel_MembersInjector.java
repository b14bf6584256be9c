/*
 * Sets the cleanMaster field of a CleanViewModel from a stored Provider using Dagger's
 * MembersInjector contract. injectMembers fetches a CleanMaster on each call and passes it to the
 * static injectCleanMaster.
 */
package org.torteren.cleaner.master.clean.viewmodels;

import common.cleaner.api.CleanMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanViewModel_MembersInjector implements MembersInjector<CleanViewModel> {
  private final Provider<CleanMaster> cleanMasterProvider;

  public CleanViewModel_MembersInjector(Provider<CleanMaster> cleanMasterProvider) {
    this.cleanMasterProvider = cleanMasterProvider;
  }

  public static MembersInjector<CleanViewModel> create(
      Provider<CleanMaster> cleanMasterProvider) {
    return new CleanViewModel_MembersInjector(cleanMasterProvider);
  }

  @Override
  public void injectMembers(CleanViewModel instance) {
    injectCleanMaster(instance, cleanMasterProvider.get());
  }

  /**
   * Also used by CleanViewModel_Factory.get, so both creation routes assign the field in the same
   * way.
   */
  public static void injectCleanMaster(CleanViewModel instance, CleanMaster cleanMaster) {
    instance.cleanMaster = cleanMaster;
  }
}
