/*
 * Interface a Hilt component implements to inject an ImageScanFragment's fields.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface ImageScanFragment_GeneratedInjector {
  void injectImageScanFragment(ImageScanFragment imageScanFragment);
}
