/*
 * Declares one entry point for a component to inject a CpuScannerFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface CpuScannerFragment_GeneratedInjector {
  void injectCpuScannerFragment(CpuScannerFragment cpuScannerFragment);
}
