/*
 * Declares the method through which an AppPermissionsInfoActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AppPermissionsInfoActivity_GeneratedInjector {
  void injectAppPermissionsInfoActivity(AppPermissionsInfoActivity appPermissionsInfoActivity);
}
