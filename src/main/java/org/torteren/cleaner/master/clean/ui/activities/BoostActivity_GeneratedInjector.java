/*
 * Declares the method through which a BoostActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface BoostActivity_GeneratedInjector {
  void injectBoostActivity(BoostActivity boostActivity);
}
