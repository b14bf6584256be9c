/*
 * Declares one entry point for a component to inject a DeepOverviewFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface DeepOverviewFragment_GeneratedInjector {
  void injectDeepOverviewFragment(DeepOverviewFragment deepOverviewFragment);
}
