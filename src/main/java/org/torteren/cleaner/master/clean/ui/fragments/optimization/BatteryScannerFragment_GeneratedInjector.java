/*
 * Declares one entry point for a component to inject a BatteryScannerFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface BatteryScannerFragment_GeneratedInjector {
  void injectBatteryScannerFragment(BatteryScannerFragment batteryScannerFragment);
}
