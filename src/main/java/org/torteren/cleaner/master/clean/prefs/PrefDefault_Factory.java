/*
 * Dagger factory that builds a PrefDefault from a Context taken from a provider. Each get call
 * asks the provider for a Context and constructs a new PrefDefault. create wraps a provider, and
 * newInstance builds directly from a Context.
 */
package org.torteren.cleaner.master.clean.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefDefault_Factory implements Factory<PrefDefault> {
  private final Provider<Context> contextProvider;

  public PrefDefault_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefDefault get() {
    return newInstance(contextProvider.get());
  }

  public static PrefDefault_Factory create(Provider<Context> contextProvider) {
    return new PrefDefault_Factory(contextProvider);
  }

  public static PrefDefault newInstance(Context context) {
    return new PrefDefault(context);
  }
}
