/*
 * Dagger factory that creates a new AppOpenManager on each get call, passing the Context supplied
 * by the stored provider; no instance is kept between calls.
 */
package org.torteren.cleaner.master.clean.admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenManager_Factory implements Factory<AppOpenManager> {
  private final Provider<Context> contextProvider;

  public AppOpenManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpenManager get() {
    // The provider is read on every call, so each AppOpenManager receives whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AppOpenManager_Factory create(Provider<Context> contextProvider) {
    return new AppOpenManager_Factory(contextProvider);
  }

  public static AppOpenManager newInstance(Context context) {
    return new AppOpenManager(context);
  }
}
