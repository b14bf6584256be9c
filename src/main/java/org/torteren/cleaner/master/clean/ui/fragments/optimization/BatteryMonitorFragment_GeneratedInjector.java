/*
 * Declares one entry point for a component to inject a BatteryMonitorFragment.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

public interface BatteryMonitorFragment_GeneratedInjector {
  void injectBatteryMonitorFragment(BatteryMonitorFragment batteryMonitorFragment);
}
