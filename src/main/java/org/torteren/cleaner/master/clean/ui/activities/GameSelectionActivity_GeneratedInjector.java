/*
 * Declares how a GameSelectionActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface GameSelectionActivity_GeneratedInjector {
  void injectGameSelectionActivity(GameSelectionActivity gameSelectionActivity);
}
