/*
 * Declares the hook through which a MainFragment receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
