/*
 * Declares one entry point for a component to inject an AppsKillerFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface AppsKillerFragment_GeneratedInjector {
  void injectAppsKillerFragment(AppsKillerFragment appsKillerFragment);
}
