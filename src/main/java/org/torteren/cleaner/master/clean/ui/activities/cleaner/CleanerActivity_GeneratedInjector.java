/*
 * Declares the hook through which a CleanerActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner;

public interface CleanerActivity_GeneratedInjector {
  void injectCleanerActivity(CleanerActivity cleanerActivity);
}
