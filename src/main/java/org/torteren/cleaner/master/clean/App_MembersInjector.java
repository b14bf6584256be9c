/*
 * Fills the two injected fields of an App object that already exists: injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly. The static
 * setters can also be called alone with values already in hand. Because they assign fields from
 * another class, App must not declare those fields private.
 */
package org.torteren.cleaner.master.clean;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torteren.cleaner.master.clean.prefs.PrefDefault;
import org.torteren.cleaner.master.clean.utils.AppLifecycleHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  private final Provider<PrefDefault> prefDefaultUtilProvider;

  public App_MembersInjector(Provider<AppLifecycleHandler> appLifecycleHandlerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider) {
    this.appLifecycleHandlerProvider = appLifecycleHandlerProvider;
    this.prefDefaultUtilProvider = prefDefaultUtilProvider;
  }

  public static MembersInjector<App> create(
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider,
      Provider<PrefDefault> prefDefaultUtilProvider) {
    return new App_MembersInjector(appLifecycleHandlerProvider, prefDefaultUtilProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The handler is set before the prefs; whether each get() yields a new or a shared object
    // depends on the provider passed in.
    injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
    injectPrefDefaultUtil(instance, prefDefaultUtilProvider.get());
  }

  public static void injectAppLifecycleHandler(App instance,
      AppLifecycleHandler appLifecycleHandler) {
    // Plain assignment with no null check, so a null value from the provider is stored as is.
    instance.appLifecycleHandler = appLifecycleHandler;
  }

  public static void injectPrefDefaultUtil(App instance, PrefDefault prefDefaultUtil) {
    instance.prefDefaultUtil = prefDefaultUtil;
  }
}
