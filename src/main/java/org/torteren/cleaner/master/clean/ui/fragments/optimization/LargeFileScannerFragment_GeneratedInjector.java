/*
 * Interface a Hilt component implements to inject a LargeFileScannerFragment's fields.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface LargeFileScannerFragment_GeneratedInjector {
  void injectLargeFileScannerFragment(LargeFileScannerFragment largeFileScannerFragment);
}
