/*
 * Declares the hook through which a CleanProgressActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner;

public interface CleanProgressActivity_GeneratedInjector {
  void injectCleanProgressActivity(CleanProgressActivity cleanProgressActivity);
}
