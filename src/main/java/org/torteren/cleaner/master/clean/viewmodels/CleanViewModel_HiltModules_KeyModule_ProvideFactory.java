/*
 * Wraps KeyModule.provide as a stateless Factory<String>, so one shared instance is handed out by
 * create through a lazily loaded holder class.
 */
package org.torteren.cleaner.master.clean.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CleanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CleanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(CleanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this class only when create first reads INSTANCE, which gives lazy, thread-safe
   * creation.
   */
  private static final class InstanceHolder {
    private static final CleanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CleanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
