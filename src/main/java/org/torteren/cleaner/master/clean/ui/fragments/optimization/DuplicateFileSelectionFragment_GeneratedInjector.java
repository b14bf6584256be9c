/*
 * Declares one entry point for a component to inject a DuplicateFileSelectionFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface DuplicateFileSelectionFragment_GeneratedInjector {
  void injectDuplicateFileSelectionFragment(
      DuplicateFileSelectionFragment duplicateFileSelectionFragment);
}
