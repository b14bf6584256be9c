/*
 * Declares one entry point for a component to inject a DuplicateFileScannerFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface DuplicateFileScannerFragment_GeneratedInjector {
  void injectDuplicateFileScannerFragment(
      DuplicateFileScannerFragment duplicateFileScannerFragment);
}
