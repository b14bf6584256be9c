/*
 * Sets the imageMaster field of an ImageScanFragment using Dagger's MembersInjector contract. The
 * stored Provider is asked for an ImageMaster on every injectMembers call, and the static
 * injectImageMaster assigns it directly to the field.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import common.cleaner.api.ImageMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageScanFragment_MembersInjector implements MembersInjector<ImageScanFragment> {
  private final Provider<ImageMaster> imageMasterProvider;

  public ImageScanFragment_MembersInjector(Provider<ImageMaster> imageMasterProvider) {
    this.imageMasterProvider = imageMasterProvider;
  }

  public static MembersInjector<ImageScanFragment> create(Provider<ImageMaster> imageMasterProvider) {
    return new ImageScanFragment_MembersInjector(imageMasterProvider);
  }

  @Override
  public void injectMembers(ImageScanFragment instance) {
    // Calling get() here leaves the choice between a shared and a fresh ImageMaster to the
    // provider's scoping.
    injectImageMaster(instance, imageMasterProvider.get());
  }

  public static void injectImageMaster(ImageScanFragment instance, ImageMaster imageMaster) {
    instance.imageMaster = imageMaster;
  }
}
