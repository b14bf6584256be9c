/*
 * Declares one entry point for a component to inject a FileSelectionFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface FileSelectionFragment_GeneratedInjector {
  void injectFileSelectionFragment(FileSelectionFragment fileSelectionFragment);
}
