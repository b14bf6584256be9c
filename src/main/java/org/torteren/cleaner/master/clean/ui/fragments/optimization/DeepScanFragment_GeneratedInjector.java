/*
 * Declares one entry point for a component to inject a DeepScanFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface DeepScanFragment_GeneratedInjector {
  void injectDeepScanFragment(DeepScanFragment deepScanFragment);
}
