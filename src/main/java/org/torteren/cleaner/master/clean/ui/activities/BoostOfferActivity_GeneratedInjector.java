/*
 * Declares the method through which a BoostOfferActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface BoostOfferActivity_GeneratedInjector {
  void injectBoostOfferActivity(BoostOfferActivity boostOfferActivity);
}
