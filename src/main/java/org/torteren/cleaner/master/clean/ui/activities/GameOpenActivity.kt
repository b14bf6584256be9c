/*
 * Shows a short "opening game" screen for the app package passed in the intent, then launches that
 * package. The screen shows the app's label and icon, spins two images in endless loops and shakes
 * the icon in a coroutine. After 3 seconds the coroutine starts the package's launch intent and
 * finishes this activity. Pressing back opens a confirm dialog, and this screen only reacts to
 * that dialog through its "scan_stop" fragment result.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.AppsMaster
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityOpenGameBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import splitties.resources.color

@AndroidEntryPoint
class GameOpenActivity : Hilt_GameOpenActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityOpenGameBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.statusBarColor = color(R.color.colorAccent)
        Firebase.analytics.logEvent("start_game_open", null)

        val pkg = intent.getStringExtra("package_name")
        // Without a package there is nothing to show or launch, so the activity closes before any
        // animation or analytics-driven UI is set up.
        if (pkg == null) {
            finish()
            return
        }
        initAnimate(pkg)
        binding.gameName.text = AppsMaster.appLabel(this, pkg)
        // Registered with this activity as lifecycle owner, so a "scan_stop" result from the
        // confirm dialog ends the screen early.
        supportFragmentManager.setFragmentResultListener("scan_stop", this, { _, _ ->
            openMainIfFromShortcut()
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar up routes through the same confirm dialog as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never finishes directly; leaving happens only via the dialog result or the delayed
     * launch.
     */
    override fun onBackPressed() {
        ScanStopConfirmDialog.show(supportFragmentManager)
    }

    private fun initAnimate(pkg: String) {
        animateScanner()
        animateLoading()
        // Tied to lifecycleScope, so destroying the activity cancels both the shake loop and the
        // pending launch.
        lifecycleScope.launch {
            binding.appIconImg.setImageDrawable(AppsMaster.appIcon(this@GameOpenActivity, pkg))
            binding.appIconImg.animate().alpha(1f).setDuration(350).start()
            // Shake the app icon until the scope is cancelled
            launch {
                val interpolator = LinearInterpolator()
                while (isActive) {
                    // Each 50 ms step suspends until its end action resumes it, so steps run one
                    // after another, each to a random offset from -5 to 5 inclusive.
                    suspendCoroutine<Unit> {
                        binding.appIconImg.animate()
                            .setDuration(50)
                            .setInterpolator(interpolator)
                            .translationX((-5..5).random().toFloat())
                            .translationY((-5..5).random().toFloat())
                            .withEndAction {
                                it.resume(Unit)
                            }
                            .start()
                    }
                }
            }

            delay(3000)
            // Any exception from starting the launch intent is printed and ignored, and the screen
            // still finishes.
            try {
                val intent = packageManager.getLaunchIntentForPackage(pkg)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            finish()
        }
    }

    /**
     * Rotates a full turn every 2000 ms and restarts itself from the end action, looping
     * indefinitely.
     */
    private fun animateScanner() {
        binding.scanImg.animate()
            .setDuration(2000)
            .setInterpolator(LinearInterpolator())
            .rotationBy(360f)
            .withEndAction {
                animateScanner()
            }
            .start()
    }

    private fun animateLoading() {
        binding.progressImg.animate()
            .setDuration(2000)
            .setInterpolator(LinearInterpolator())
            .rotationBy(360f)
            .withEndAction {
                animateLoading()
            }
            .start()
    }

    companion object {
        /**
         * Stores the package under the same "package_name" key onCreate reads.
         */
        fun start(context: Context, packageName: String) {
            val intent = Intent(context, GameOpenActivity::class.java)
            intent.putExtra("package_name", packageName)
            context.startActivity(intent)
        }
    }

}
