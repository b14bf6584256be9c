/*
 * Builds the app's singleton component through a lazy supplier and injects App once, in onCreate.
 */
package org.torteren.cleaner.master.clean;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for {@link App}: builds the singleton component the first time it is asked for, and
 * fills App's injected fields before App.onCreate runs its own code.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * Makes sure injectApp runs only once, even when inject is called again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so App's fields are ready when its own onCreate
        // continues.
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call. If injection throws, it is not retried.
            injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        }
    }
}
