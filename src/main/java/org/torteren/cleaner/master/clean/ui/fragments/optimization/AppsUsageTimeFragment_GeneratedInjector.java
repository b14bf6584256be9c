/*
 * Declares one entry point for a component to inject an AppsUsageTimeFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface AppsUsageTimeFragment_GeneratedInjector {
  void injectAppsUsageTimeFragment(AppsUsageTimeFragment appsUsageTimeFragment);
}
