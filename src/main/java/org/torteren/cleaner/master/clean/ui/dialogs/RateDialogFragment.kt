/*
 * Shows a star-rating dialog whose rate button is enabled only while the whole-star rating is
 * nonzero. A rating of five opens the app's store listing, and lower ratings only show a thanks
 * toast. Both the rate and later buttons log an analytics event, store a preference (the rated
 * flag or a later timestamp) and dismiss. When opened with isFinish set, the dialog cannot be
 * cancelled, and either button also finishes the host activity.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.RateLayoutBinding
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import splitties.fragmentargs.argOrDefault

@AndroidEntryPoint
class RateDialogFragment : Hilt_RateDialogFragment() {

    @Inject lateinit var prefDefaultUtil: PrefDefault
    /**
     * Inflated lazily on first use in onCreateDialog, so the listeners and the dialog view share
     * one binding per fragment instance.
     */
    private val binding by lazy { RateLayoutBinding.inflate(layoutInflater) }

    /**
     * Kept in the fragment arguments, so it survives recreation; show sets it before the dialog is
     * shown.
     */
    private var isFinish by argOrDefault(false)

    companion object {
        fun show(fragmentManager: FragmentManager, isFinish: Boolean = false) {
            val dialog = RateDialogFragment()
            dialog.isFinish = isFinish
            dialog.show(fragmentManager, "rate_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (isFinish) {
            isCancelable = false
        }
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            binding.btnRate.isEnabled = rating.toInt() != 0
        }
        binding.rateLater.setOnClickListener {
            val date = Date()
            prefDefaultUtil.rateLaterTime = date.time
            Firebase.analytics.logEvent("app_rate_later", bundleOf("param" to date.toString()))
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }
        binding.btnRate.setOnClickListener {
            val rate = binding.ratingBar.rating.toInt()
            val packageName = requireActivity().packageName
            // Only a truncated rating of 5 passes, so 4.5 becomes 4 and gets the toast instead.
            if (rate > 4) {
                try {
                    // The market scheme is tried first, and if no activity handles it, the catch
                    // opens the web listing instead.
                    startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=${packageName}".toUri()))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.thanks_feedback), Toast.LENGTH_LONG).show()
            }
            // The event name embeds the rating, so a rating of 3 logs "app_rate3".
            Firebase.analytics.logEvent("app_rate$rate", bundleOf("param" to rate.toString()))
            prefDefaultUtil.isRated = true
            dismiss()
            if (isFinish) {
                requireActivity().finish()
            }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
