/*
 * Sets the imageMaster field of an ImageOverviewFragment using Dagger's MembersInjector contract.
 * The constructor or create stores a Provider, and each injectMembers call asks it for an
 * ImageMaster and passes that to the static injectImageMaster, which assigns the field directly.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.ImageMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageOverviewFragment_MembersInjector implements MembersInjector<ImageOverviewFragment> {
  private final Provider<ImageMaster> imageMasterProvider;

  public ImageOverviewFragment_MembersInjector(Provider<ImageMaster> imageMasterProvider) {
    this.imageMasterProvider = imageMasterProvider;
  }

  public static MembersInjector<ImageOverviewFragment> create(Provider<ImageMaster> imageMasterProvider) {
    return new ImageOverviewFragment_MembersInjector(imageMasterProvider);
  }

  @Override
  public void injectMembers(ImageOverviewFragment instance) {
    injectImageMaster(instance, imageMasterProvider.get());
  }

  /**
   * Static, so a component holding an ImageMaster can set the field without building an injector.
   */
  public static void injectImageMaster(ImageOverviewFragment instance, ImageMaster imageMaster) {
    instance.imageMaster = imageMaster;
  }
}
