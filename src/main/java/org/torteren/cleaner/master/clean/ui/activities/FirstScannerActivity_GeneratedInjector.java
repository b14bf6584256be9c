/*
 * Declares the method through which a FirstScannerActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface FirstScannerActivity_GeneratedInjector {
  void injectFirstScannerActivity(FirstScannerActivity firstScannerActivity);
}
