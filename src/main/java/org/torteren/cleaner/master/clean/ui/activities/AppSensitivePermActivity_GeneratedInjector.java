/*
 * Declares the method through which an AppSensitivePermActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AppSensitivePermActivity_GeneratedInjector {
  void injectAppSensitivePermActivity(AppSensitivePermActivity appSensitivePermActivity);
}
