/*
 * Declares the method through which an AppManagerActivity gets its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AppManagerActivity_GeneratedInjector {
  void injectAppManagerActivity(AppManagerActivity appManagerActivity);
}
