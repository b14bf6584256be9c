/*
 * Contract through which a component injects the fields of a BootReceiver.
 */
package org.torteren.cleaner.master.clean.bg.receivers;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver broadcastReceiver);
}
