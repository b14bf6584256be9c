/*
 * Hosts the RAM boost screen. onCreate sets up the toolbar and status bar colour, logs a start
 * event, places BoostFragment in the container and, when a widget shortcut launched it, logs which
 * widget size did. The remaining overrides supply the finished title and an empty subtitle, and on
 * scanFinished record the boost time and refresh RAM usage.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityBoosterBinding
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BoostFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

@AndroidEntryPoint
class BoostActivity : Hilt_BoostActivity() {

    override val binding: ActivityBoosterBinding by lazy {
        ActivityBoosterBinding.inflate(layoutInflater)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // window is read with a safe call, and the status bar takes the boost background colour.
        window?.statusBarColor = color(R.color.boost_background_light)

        Firebase.analytics.logEvent("start_boost", null)
        FragmentsHelper.replaceFragment(
            this,
            binding.fragmentContainer.id,
            BoostFragment(),
        )

        // Only these two shortcut actions add an event. Any other action, such as
        // "startFromBoostOffer" from BoostOfferActivity or no action at all, logs only
        // start_boost.
        when(intent.action) {
            "shortcut_boost_1x1" -> Firebase.analytics.logEvent(
                "started_from_widget_11_boost", null
            )

            "shortcut_boost_4x2" -> Firebase.analytics.logEvent(
                "started_from_widget_42_boost", null
            )
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun scanFinishedTitle(): String {
        return getString(R.string.optimized)
    }

    override fun scanFinishedSubTitle(): String {
        return ""
    }

    override fun scanFinished() {
        // The timestamp is saved before the RAM usage refresh is requested.
        prefDefaultUtil.lastBoostTime = System.currentTimeMillis()
        ramStateManager.updateRamUsage()
    }
}
