/*
 * Declares the method through which a CpuScannerActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface CpuScannerActivity_GeneratedInjector {
  void injectCpuScannerActivity(CpuScannerActivity cpuScannerActivity);
}
