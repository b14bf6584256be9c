/*
 * Declares the method through which an AboutUsActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
