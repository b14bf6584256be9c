/*
 * Shows the app version and a privacy-and-terms line in which two character ranges of one
 * localized string are made clickable. One range opens the privacy page and the other the terms
 * page, both through PrivacyActivity. The ranges are fixed offsets rather than being searched for
 * in the text. Russian uses its own offsets, so the text of each translation must line up with
 * them.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.torteren.cleaner.master.clean.BuildConfig
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityAboutUsBinding

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {

    private val binding by lazy {
        ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Firebase.analytics.logEvent("start_about", null)

        // The version name is joined to the localized label, for example "Version: 1.2".
        binding.version.text =  "${getString(R.string.str_version)}: ${BuildConfig.VERSION_NAME}"
        setPrivacyTextClickable()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean  = when (item.itemId) {
        android.R.id.home -> { onBackPressed(); super.onOptionsItemSelected(item) }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The privacy span covers 0 to 14, or 0 to 27 for Russian. The terms span runs from 19, or 29
     * for Russian, to the end of the text. If the string is shorter than an end offset, setSpan
     * throws, so each translation must be at least that long.
     */
    private fun setPrivacyTextClickable() {
        val fullText = getString(R.string.privacy_and_terms)
        val spannableString = SpannableString(fullText)

        val privacyStart = 0
        val privacyEnd = 14
        val onClickSpansPrivacy = object: ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.openPrivacy(this@AboutUsActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is set after super, so it stays on whatever the default link
                // styling does.
                ds.isUnderlineText = true
            }
        }

        // Configuration.locales only exists from API 24, so older devices read the deprecated
        // single locale. Only the first, preferred locale decides which offsets apply.
        val userLocale =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
        // Lowercasing with Locale.ROOT keeps the comparison from depending on the device's own
        // case rules.
        if (userLocale.language.lowercase(Locale.ROOT) == "ru") {
            spannableString.setSpan(onClickSpansPrivacy, 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.setSpan(onClickSpansPrivacy, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Set terms of use clickable
        val termsStart = 19
        // The terms link always reaches the last character, so only its start changes between
        // locales.
        val termsEnd = fullText.length
        val onClickSpansTerms = object: ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.openTermsOfUse(this@AboutUsActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        if (userLocale.language.lowercase(Locale.ROOT) == "ru") {
            spannableString.setSpan(onClickSpansTerms, 29, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableString.setSpan(onClickSpansTerms, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.privacyAndTerms.text = spannableString
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans, and
        // neither link would respond.
        binding.privacyAndTerms.movementMethod = LinkMovementMethod.getInstance()
    }
}
