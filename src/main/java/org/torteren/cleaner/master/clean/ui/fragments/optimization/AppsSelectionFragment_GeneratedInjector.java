/*
 * Declares one entry point for a component to inject an AppsSelectionFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface AppsSelectionFragment_GeneratedInjector {
  void injectAppsSelectionFragment(AppsSelectionFragment appsSelectionFragment);
}
