package org.torteren.cleaner.master.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app as Android does, with Robolectric as the device: App from the manifest, then the
 * MAIN/LAUNCHER activity, the main looper run on so the splash routes on, each activity the app starts
 * brought up in turn. Prints the activity reached and saves a PNG of the screen under target/screens/.
 * The app's data (shared preferences) is kept in target/device/ from one start to the next.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's providers with the process; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val prefs = File(app.dataDir, "shared_prefs")
        val kept = File("target/device/shared_prefs")
        kept.listFiles()?.forEach { file ->
            file.copyTo(File(prefs, file.name), overwrite = true)
            @Suppress("DEPRECATION")
            app.getSharedPreferences(file.nameWithoutExtension, Context.MODE_MULTI_PROCESS)
        }

        // Frames come at the display's pace, with the clock, so endless animations don't stall the looper.
        ShadowChoreographer.setPaused(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = launch(launcher)
        var quiet = 0
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                activity = launch(next)
                quiet = 0
            } else if (!activity.isFinishing) {
                quiet++
            }
        }

        println("Reached: ${activity.javaClass.name}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/screens/${activity.javaClass.simpleName}.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.path}")

        shadowOf(Looper.getMainLooper()).idle()
        prefs.copyRecursively(kept, overwrite = true)
    }

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
