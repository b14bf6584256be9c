/*
 * Builds DefaultPrefs objects: the factory keeps a Context provider, and each get() pulls a
 * Context from it and passes it to newInstance, which calls the constructor directly.
 */
package common.cleaner.api.utils.prefs;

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
public final class DefaultPrefs_Factory implements Factory<DefaultPrefs> {
  private final Provider<Context> contextProvider;

  public DefaultPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPrefs get() {
    // Nothing is cached here, so each get() constructs a new DefaultPrefs.
    return newInstance(contextProvider.get());
  }

  public static DefaultPrefs_Factory create(Provider<Context> contextProvider) {
    return new DefaultPrefs_Factory(contextProvider);
  }

  public static DefaultPrefs newInstance(Context context) {
    return new DefaultPrefs(context);
  }
}
