/*
 * Builds RamStateManager objects: the factory keeps a Context provider, and each get() pulls a
 * Context from it and passes it to newInstance, which calls the constructor directly.
 */
package common.cleaner.api.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RamStateManager_Factory implements Factory<RamStateManager> {
  private final Provider<Context> contextProvider;

  public RamStateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RamStateManager get() {
    // Nothing is cached here, so each get() constructs a new RamStateManager.
    return newInstance(contextProvider.get());
  }

  public static RamStateManager_Factory create(Provider<Context> contextProvider) {
    return new RamStateManager_Factory(contextProvider);
  }

  public static RamStateManager newInstance(Context context) {
    return new RamStateManager(context);
  }
}
