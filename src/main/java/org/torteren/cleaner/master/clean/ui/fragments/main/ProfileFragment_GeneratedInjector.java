/*
 * Declares the hook through which a ProfileFragment receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
