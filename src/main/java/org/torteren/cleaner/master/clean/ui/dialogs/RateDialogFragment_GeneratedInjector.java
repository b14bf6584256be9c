/*
 * Declares the hook through which a RateDialogFragment receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.dialogs;

public interface RateDialogFragment_GeneratedInjector {
  void injectRateDialogFragment(RateDialogFragment rateDialogFragment);
}
