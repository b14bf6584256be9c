/*
 * Declares the method through which an AppScannerActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AppScannerActivity_GeneratedInjector {
  void injectAppScannerActivity(AppScannerActivity appScannerActivity);
}
