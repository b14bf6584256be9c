/*
 * Declares the entry point that injects a GameBoosterActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface GameBoosterActivity_GeneratedInjector {
  void injectGameBoosterActivity(GameBoosterActivity gameBoosterActivity);
}
