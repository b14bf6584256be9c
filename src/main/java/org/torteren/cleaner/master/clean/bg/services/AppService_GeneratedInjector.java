/*
 * Contract through which a component injects the fields of an AppService.
 */
package org.torteren.cleaner.master.clean.bg.services;

public interface AppService_GeneratedInjector {
  void injectAppService(AppService appService);
}
