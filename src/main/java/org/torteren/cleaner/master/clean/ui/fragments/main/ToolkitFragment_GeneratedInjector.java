/*
 * Declares the hook through which a ToolkitFragment receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main;

public interface ToolkitFragment_GeneratedInjector {
  void injectToolkitFragment(ToolkitFragment toolkitFragment);
}
