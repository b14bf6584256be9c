/*
 * Declares one entry point for a component to inject an ImageOverviewFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface ImageOverviewFragment_GeneratedInjector {
  void injectImageOverviewFragment(ImageOverviewFragment imageOverviewFragment);
}
