/*
 * Lazily creates the service's component manager with a double-checked lock, then injects
 * AppService once in onCreate before LifecycleService's own onCreate runs.
 */
package org.torteren.cleaner.master.clean.bg.services;

import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for {@link AppService}: a lifecycle service whose injected fields are filled before
 * its own onCreate code runs.
 */
public abstract class Hilt_AppService extends LifecycleService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the check outside the lock sees a manager that another thread has fully built.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injecting before super.onCreate sets the fields before LifecycleService reports
        // ON_CREATE to its observers.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Called at most once, by componentManager. A subclass can override it to supply its own
     * manager.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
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
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried.
            injected = true;
            ((AppService_GeneratedInjector) this.generatedComponent()).injectAppService(UnsafeCasts.<AppService>unsafeCast(this));
        }
    }
}
