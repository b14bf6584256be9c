/*
 * Declares the entry point for injecting a RemovingGameActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface RemovingGameActivity_GeneratedInjector {
  void injectRemovingGameActivity(RemovingGameActivity removingGameActivity);
}
