/*
 * Declares the hook through which an AboutBatteryActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AboutBatteryActivity_GeneratedInjector {
  void injectAboutBatteryActivity(AboutBatteryActivity aboutBatteryActivity);
}
