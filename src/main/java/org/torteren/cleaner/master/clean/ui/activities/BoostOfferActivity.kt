/*
 * Offers a first boost after reading the current RAM state once with MemStat. It shows that state
 * as a percent, a progress bar, free and used sizes, and a message. Skip opens MainActivity marked
 * as a first open, and boost opens BoostActivity with action "startFromBoostOffer". Either way
 * this screen then closes, and a shared isClicked flag lets only the first tap on either button
 * act.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.stat.MemStat
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityBoostOfferBinding

@AndroidEntryPoint
class BoostOfferActivity: Hilt_BoostOfferActivity() {

    private val binding: ActivityBoostOfferBinding by lazy {
        ActivityBoostOfferBinding.inflate(layoutInflater)
    }

    /**
     * Shared by both buttons, so a quick second tap cannot start a second activity before finish
     * takes effect.
     */
    private var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Firebase.analytics.logEvent("start_firstBoostOffer", null)

        val stat = MemStat(this)
        // This one value fills the label, the progress bar and the message, so all three always
        // agree.
        val usedPercent = stat.usedPercent()
        binding.ramPercent.text = "$usedPercent%"
        binding.ramProgress.progress = usedPercent
        // Free and used sizes come from the same MemStat snapshot as the percent.
        binding.free.text = BytesFormatter(stat.free).byteSize(1).format()
        binding.used.text = BytesFormatter(stat.used).byteSize(1).format()
        binding.usageText.text = getString(R.string.msg_ram_usage_in_first_scan_offer, "$usedPercent%")

        binding.skip.setOnClickListener {
            if (isClicked) {
                return@setOnClickListener
            }
            isClicked = true
            Firebase.analytics.logEvent("click_firstBoostOffer_skip", null)
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("isFirstOpenMain", true)
            })
            // Finishing removes the offer from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }

        binding.boost.setOnClickListener {
            if (isClicked) {
                return@setOnClickListener
            }
            isClicked = true
            Firebase.analytics.logEvent("click_firstBoostOffer_boost", null)
            startActivity(Intent(this, BoostActivity::class.java).apply {
                // This action is not one of BoostActivity's widget actions, so only start_boost is
                // logged there.
                action = "startFromBoostOffer"
            })
            finish()
        }
    }
}
