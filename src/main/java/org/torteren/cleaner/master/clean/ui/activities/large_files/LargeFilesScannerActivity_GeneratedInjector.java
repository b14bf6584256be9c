/*
 * Declares the hook through which a LargeFilesScannerActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files;

public interface LargeFilesScannerActivity_GeneratedInjector {
  void injectLargeFilesScannerActivity(LargeFilesScannerActivity largeFilesScannerActivity);
}
