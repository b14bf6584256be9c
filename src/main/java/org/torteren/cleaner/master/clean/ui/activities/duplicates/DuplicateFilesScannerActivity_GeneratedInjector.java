/*
 * Declares the hook through which a DuplicateFilesScannerActivity receives its injected
 * dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities.duplicates;

public interface DuplicateFilesScannerActivity_GeneratedInjector {
  void injectDuplicateFilesScannerActivity(DuplicateFilesScannerActivity duplicateFilesScannerActivity);
}
