/*
 * BindsModule puts the CleanViewModel instance into Hilt's view-model map under the class's fully
 * qualified name. KeyModule adds that same name to a key set. Both copies are plain string
 * literals, so they must be edited together if the class is renamed or moved.
 */
package org.torteren.cleaner.master.clean.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register CleanViewModel as a view model.
 */
public final class CleanViewModel_HiltModules {
  /**
   * Private, so this class cannot be instantiated and only groups the two modules.
   */
  private CleanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.torteren.cleaner.master.clean.viewmodels.CleanViewModel")
    public abstract ViewModel binds(CleanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value on BindsModule.binds.
      return "org.torteren.cleaner.master.clean.viewmodels.CleanViewModel";
    }
  }
}
