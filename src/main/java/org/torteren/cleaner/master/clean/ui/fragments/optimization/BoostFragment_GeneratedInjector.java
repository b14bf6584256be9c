/*
 * Declares one entry point for a component to inject a BoostFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface BoostFragment_GeneratedInjector {
  void injectBoostFragment(BoostFragment boostFragment);
}
