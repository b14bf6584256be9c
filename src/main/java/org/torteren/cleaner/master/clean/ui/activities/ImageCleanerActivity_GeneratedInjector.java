/*
 * Declares the entry point that injects an ImageCleanerActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface ImageCleanerActivity_GeneratedInjector {
  void injectImageCleanerActivity(ImageCleanerActivity imageCleanerActivity);
}
