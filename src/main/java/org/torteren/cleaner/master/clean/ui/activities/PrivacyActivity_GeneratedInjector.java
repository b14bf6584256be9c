/*
 * Declares the entry point that injects a PrivacyActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface PrivacyActivity_GeneratedInjector {
  void injectPrivacyActivity(PrivacyActivity privacyActivity);
}
