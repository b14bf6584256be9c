/*
 * Declares the method through which an AppsUsageTimeManagerActivity gets its injected
 * dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface AppsUsageTimeManagerActivity_GeneratedInjector {
  void injectAppsUsageTimeManagerActivity(AppsUsageTimeManagerActivity appsUsageTimeManagerActivity);
}
