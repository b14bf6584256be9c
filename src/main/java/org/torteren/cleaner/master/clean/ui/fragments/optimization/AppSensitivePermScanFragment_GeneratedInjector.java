/*
 * Declares one entry point for a component to inject an AppSensitivePermScanFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface AppSensitivePermScanFragment_GeneratedInjector {
  void injectAppSensitivePermScanFragment(AppSensitivePermScanFragment appSensitivePermScanFragment);
}
