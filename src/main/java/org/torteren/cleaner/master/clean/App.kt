/*
 * Hilt-enabled Application class. On creation it runs AppInitializer, publishes itself through the
 * companion instance and forces the non-night theme for every AppCompat screen.
 */
package org.torteren.cleaner.master.clean

import androidx.appcompat.app.AppCompatDelegate

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.utils.AppInitializer
import org.torteren.cleaner.master.clean.utils.AppLifecycleHandler
import splitties.init.appCtx

@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var appLifecycleHandler: AppLifecycleHandler

    @Inject
    lateinit var prefDefaultUtil: PrefDefault
    override fun onCreate() {
        super.onCreate()
        AppInitializer.appCreated()
        // instance is lateinit, so reading App.instance before this line has run throws.
        instance = this
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object {
        lateinit var instance: App
            private set

        const val TAG = "PCL"
    }
}

/**
 * Reads splitties' appCtx and casts it to App. The cast throws if that context is not this App.
 */
val app: App
    get() = appCtx as App
