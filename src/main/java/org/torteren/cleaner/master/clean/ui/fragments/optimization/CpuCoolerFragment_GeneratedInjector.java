/*
 * Declares one entry point for a component to inject a CpuCoolerFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface CpuCoolerFragment_GeneratedInjector {
  void injectCpuCoolerFragment(CpuCoolerFragment cpuCoolerFragment);
}
