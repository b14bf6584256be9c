/*
 * Dagger factory that builds a fresh InterstitialAdManager on every get call from the Context its
 * provider yields; create and newInstance let callers build the factory or the manager directly.
 */
package org.torteren.cleaner.master.clean.admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<Context> contextProvider;

  public InterstitialAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // No caching here: repeated get calls return distinct managers, each holding the provider's
    // current Context.
    return newInstance(contextProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider) {
    return new InterstitialAdManager_Factory(contextProvider);
  }

  public static InterstitialAdManager newInstance(Context context) {
    return new InterstitialAdManager(context);
  }
}
