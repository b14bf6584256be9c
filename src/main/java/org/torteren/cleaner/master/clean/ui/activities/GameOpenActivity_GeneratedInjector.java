/*
 * Declares the entry point for injecting a GameOpenActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface GameOpenActivity_GeneratedInjector {
  void injectGameOpenActivity(GameOpenActivity gameOpenActivity);
}
