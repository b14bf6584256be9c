/*
 * Contract through which a component injects the fields of a UserPresentReceiver.
 */
package org.torteren.cleaner.master.clean.bg.receivers;

public interface UserPresentReceiver_GeneratedInjector {
  void injectUserPresentReceiver(UserPresentReceiver broadcastReceiver);
}
