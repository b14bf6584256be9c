/*
 * Declares how a MainActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
