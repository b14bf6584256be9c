/*
 * Declares the method through which a DeepCleanerActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface DeepCleanerActivity_GeneratedInjector {
  void injectDeepCleanerActivity(DeepCleanerActivity deepCleanerActivity);
}
