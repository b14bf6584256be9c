/*
 * Agreement screen where the user must tick a checkbox before Start opens FirstScannerActivity and
 * this screen finishes. Two clickable spans in the agreement text open external pages through the
 * companion helpers, and back presses do nothing.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityPrivacyBinding
import splitties.resources.color

@AndroidEntryPoint
class PrivacyActivity : Hilt_PrivacyActivity() {

    /**
     * Guards Start so a double tap cannot launch FirstScannerActivity twice before finish takes
     * effect.
     */
    private var startClicked = false

    private val binding by lazy {
        ActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.statusBarColor = color(R.color.colorAccent)

        Firebase.analytics.logEvent("start_policy", null)

        setPrivacyTextClickable()

        binding.btnStart.setOnClickListener {
            if (startClicked) {
                return@setOnClickListener
            }
            startClicked = true

            Firebase.analytics.logEvent("click_start", null)

            startActivity(
                Intent(
                    this@PrivacyActivity,
                    FirstScannerActivity::class.java
                )
            )
            finish()
        }

        // Start's enabled state tracks the checkbox on each change.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnStart.isEnabled = isChecked
        }
    }

    private fun setPrivacyTextClickable() {
        // Fixed character ranges of the two links inside the agreement text
        val privacyText = SpannableString(getString(R.string.privacy_polices_agreement)).apply {
            // Span covers indices 29 to 42 (end 43 is exclusive), 14 characters; if the string is
            // shorter than 43 characters setSpan throws.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPrivacy(this@PrivacyActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link colour from the superclass but drops the underline.
                    ds.isUnderlineText = false
                }
            }, 29, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Covers indices 48 to 63, 16 characters, so the text must be at least 64 characters
            // long.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openTermsOfUse(this@PrivacyActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 48, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.acceptText.text = privacyText
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans and
        // the links would do nothing.
        binding.acceptText.movementMethod = LinkMovementMethod.getInstance()
    }

    // Back navigation is ignored on this screen
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Returns the same context via apply; a failure to start the viewer, such as no app to
         * handle the intent, is printed and swallowed.
         */
        fun openPrivacy(context: Context): Context = context.apply {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://policy.example/privacy-policy"
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same pattern as openPrivacy: returns the context and catches any exception from starting
         * the activity.
         */
        fun openTermsOfUse(context: Context): Context = context.apply {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://policy.example/privacy-policy"
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
