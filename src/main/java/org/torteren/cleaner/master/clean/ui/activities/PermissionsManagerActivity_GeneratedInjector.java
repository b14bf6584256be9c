/*
 * Declares how a PermissionsManagerActivity receives its injected dependencies.
 */
package org.torteren.cleaner.master.clean.ui.activities;

public interface PermissionsManagerActivity_GeneratedInjector {
  void injectPermissionsManagerActivity(PermissionsManagerActivity permissionsManagerActivity);
}
