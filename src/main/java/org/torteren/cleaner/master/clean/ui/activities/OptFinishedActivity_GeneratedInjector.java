/*
 * Declares the entry point for injecting an OptFinishedActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface OptFinishedActivity_GeneratedInjector {
  void injectOptFinishedActivity(OptFinishedActivity optFinishedActivity);
}
