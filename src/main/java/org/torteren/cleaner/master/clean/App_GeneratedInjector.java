/*
 * Declares injectApp, which SingletonC implements so it can supply dependencies to an existing
 * App.
 */
package org.torteren.cleaner.master.clean;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
