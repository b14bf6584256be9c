/*
 * Injects three collaborators into a FileSelectionFragment: a DeepMaster, an ImageMaster and a
 * LargeFileMaster. Each comes from its own Provider, captured together in the constructor or
 * through create, which takes them in the same order. injectMembers resolves and assigns them in a
 * fixed sequence. Three independent static setters also let callers set any one field without
 * providers.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.DeepMaster;
import common.cleaner.api.ImageMaster;
import common.cleaner.api.LargeFileMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSelectionFragment_MembersInjector implements MembersInjector<FileSelectionFragment> {
  private final Provider<DeepMaster> deepMasterProvider;

  private final Provider<ImageMaster> imageMasterProvider;

  private final Provider<LargeFileMaster> largeFileMasterProvider;

  public FileSelectionFragment_MembersInjector(Provider<DeepMaster> deepMasterProvider,
      Provider<ImageMaster> imageMasterProvider,
      Provider<LargeFileMaster> largeFileMasterProvider) {
    this.deepMasterProvider = deepMasterProvider;
    this.imageMasterProvider = imageMasterProvider;
    this.largeFileMasterProvider = largeFileMasterProvider;
  }

  public static MembersInjector<FileSelectionFragment> create(
      Provider<DeepMaster> deepMasterProvider, Provider<ImageMaster> imageMasterProvider,
      Provider<LargeFileMaster> largeFileMasterProvider) {
    return new FileSelectionFragment_MembersInjector(deepMasterProvider, imageMasterProvider, largeFileMasterProvider);
  }

  @Override
  public void injectMembers(FileSelectionFragment instance) {
    // The order is deep, image, then large file. If a later get() throws, the earlier fields are
    // already set and the rest remain unchanged, so the fragment can end up partly injected.
    injectDeepMaster(instance, deepMasterProvider.get());
    injectImageMaster(instance, imageMasterProvider.get());
    injectLargeFileMaster(instance, largeFileMasterProvider.get());
  }

  public static void injectDeepMaster(FileSelectionFragment instance, DeepMaster deepMaster) {
    instance.deepMaster = deepMaster;
  }

  public static void injectImageMaster(FileSelectionFragment instance, ImageMaster imageMaster) {
    instance.imageMaster = imageMaster;
  }

  public static void injectLargeFileMaster(FileSelectionFragment instance,
      LargeFileMaster largeFileMaster) {
    // Like the other two setters, this assigns without a null check; a null instance throws
    // NullPointerException.
    instance.largeFileMaster = largeFileMaster;
  }
}
