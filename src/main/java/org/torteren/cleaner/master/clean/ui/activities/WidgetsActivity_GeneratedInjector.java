/*
 * Declares the entry point for injecting a WidgetsActivity's dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface WidgetsActivity_GeneratedInjector {
  void injectWidgetsActivity(WidgetsActivity widgetsActivity);
}
