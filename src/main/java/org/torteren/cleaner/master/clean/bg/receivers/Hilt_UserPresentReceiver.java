/*
 * Injects UserPresentReceiver on its first onReceive. A lock makes injection run once even when
 * broadcasts arrive at the same time.
 */
package org.torteren.cleaner.master.clean.bg.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for {@link UserPresentReceiver}: its injected fields are filled on the first onReceive, which
 * UserPresentReceiver's own onReceive reaches through super.onReceive.
 */
public abstract class Hilt_UserPresentReceiver extends BroadcastReceiver {
    /**
     * Volatile so the check outside the lock sees a value set by another thread.
     */
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            // The check is repeated inside the lock, because another thread may have injected
            // while this one waited.
            synchronized (injectedLock) {
                if (!injected) {
                    ((UserPresentReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectUserPresentReceiver(UnsafeCasts.<UserPresentReceiver>unsafeCast(this));
                    // The flag is set only after injection succeeds, so a failed injection is
                    // tried again on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}
