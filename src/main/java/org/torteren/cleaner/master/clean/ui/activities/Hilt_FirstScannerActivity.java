/*
 * Gives FirstScannerActivity its Hilt injection. It extends ThemeColorizeActivity with
 * ActivityBoosterBinding, which matches the binding that FirstScannerActivity declares. A context
 * listener from the constructor calls inject(), and inject() applies the FirstScannerActivity
 * injector to this instance through the lazily built component. This is how interstitialAdManager
 * is set during super.onCreate, before FirstScannerActivity calls loadAd.
 */
package org.torteren.cleaner.master.clean.ui.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import org.torteren.cleaner.master.clean.databinding.ActivityBoosterBinding;

/**
 * Hilt's base for {@link FirstScannerActivity}: fills its injected fields once the activity has a context.
 */
public abstract class Hilt_FirstScannerActivity extends ThemeColorizeActivity<ActivityBoosterBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the manager assigned under the lock is seen fully built by the unlocked first
     * check in componentManager().
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Registers the listener once per instance, after the ThemeColorizeActivity constructor has
     * run.
     */
    Hilt_FirstScannerActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check returns quickly once the manager exists; the locked recheck lets only
        // one of two racing first calls create it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // Raised before the injector call, so inject() fills the lateinit fields once and ignores
        // any repeat call.
        if (!injected) {
            injected = true;
            ((FirstScannerActivity_GeneratedInjector) this.generatedComponent()).injectFirstScannerActivity(UnsafeCasts.<FirstScannerActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the ThemeColorizeActivity default factory as Hilt's fallback for view models that
        // the component does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
