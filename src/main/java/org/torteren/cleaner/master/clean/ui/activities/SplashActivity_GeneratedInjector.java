/*
 * Declares how a SplashActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
