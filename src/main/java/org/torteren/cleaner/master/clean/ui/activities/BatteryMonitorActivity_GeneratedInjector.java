/*
 * Declares the method through which a BatteryMonitorActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface BatteryMonitorActivity_GeneratedInjector {
  void injectBatteryMonitorActivity(BatteryMonitorActivity batteryMonitorActivity);
}
