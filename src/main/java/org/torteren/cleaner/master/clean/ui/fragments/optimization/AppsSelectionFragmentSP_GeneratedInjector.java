/*
 * Declares one entry point for a component to inject an AppsSelectionFragmentSP.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface AppsSelectionFragmentSP_GeneratedInjector {
  void injectAppsSelectionFragmentSP(AppsSelectionFragmentSP appsSelectionFragmentSP);
}
