/*
 * Shows a screen that previews two home-screen widget layouts, filled with the device's current
 * storage and RAM figures, and lets the user ask the launcher to pin either one. onCreate sets up
 * the toolbar, logs an analytics event and fills the previews through initView. It then wires the
 * two add buttons, which run the same steps for their own provider: log a click event, check the
 * platform level and launcher support, then call requestPinAppWidget. onOptionsItemSelected makes
 * the toolbar up arrow go back.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.stat.DiskStat
import common.cleaner.api.utils.stat.MemStat
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityWidgetsBinding
import org.torteren.cleaner.master.clean.ui.widgets.Widget4x1
import org.torteren.cleaner.master.clean.ui.widgets.Widget4x2
import splitties.toast.toast

@AndroidEntryPoint
class WidgetsActivity : Hilt_WidgetsActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call below, so initView and
     * both listeners work on that same view tree.
     */
    private val binding by lazy { ActivityWidgetsBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Firebase.analytics.logEvent("start_widget_choice",null)
        initView()
        binding.addToHome4x1.setOnClickListener {
            Firebase.analytics.logEvent("click_widgets_add_to_home_4x1",null)
            // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26, so on
            // older devices a tap just logs the event and shows nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager = splitties.systemservices.appWidgetManager
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    val appContext = applicationContext
                    val myProvider = ComponentName(appContext, Widget4x1::class.java)
                    // This broadcast is sent to the Widget4x1 provider once the launcher confirms
                    // the pin; FLAG_IMMUTABLE is required for PendingIntents on apps targeting API
                    // 31 and above.
                    val successCallback = PendingIntent.getBroadcast(
                        appContext,
                        600,
                        Intent(appContext, Widget4x1::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // No extras bundle is passed, so the launcher gets only the provider and the
                    // callback.
                    appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                } else {
                    // Shown when the launcher cannot pin widgets, so the tap is not silently
                    // ignored.
                    toast(R.string.widget_set_unsupported_msg)
                }
            }
        }
        // Same pinning flow as the 4x1 button, but for the Widget4x2 provider and with request
        // code 601.
        binding.addToHome4x2.setOnClickListener {
            Firebase.analytics.logEvent("click_widgets_add_to_home_4x2",null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager = splitties.systemservices.appWidgetManager
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    val appContext = applicationContext
                    val myProvider = ComponentName(appContext, Widget4x2::class.java)
                    val successCallback = PendingIntent.getBroadcast(
                        appContext,
                        601,
                        Intent(appContext, Widget4x2::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                } else {
                    toast(R.string.widget_set_unsupported_msg)
                }
            }
        }
    }

    private fun initView() {
        val diskStat = DiskStat(this)
        val ramStat = MemStat(this)
        // Each formatter result supplies a number string and a separate unit string, which the 4x1
        // preview shows in separate views.
        val usedFormatObj = BytesFormatter(diskStat.usedSpace).byteSize(1)
        val totalFormatObj = BytesFormatter(diskStat.totalSpace).byteSize(1)
        // toFloat avoids integer division, and toInt truncates: 30 GB used of 64 GB gives 0.46875
        // × 100 = 46.875, shown as 46.
        val storagePer = ((diskStat.usedSpace.toFloat() / diskStat.totalSpace) * 100).toInt()
        val ramPer = ((ramStat.used.toFloat() / ramStat.total) * 100).toInt()
        binding.widget4x1.apply {
            wgUsedSize.text = usedFormatObj.size
            wgUsedSizeType.text = usedFormatObj.valueType
            wgTotalSize.text = totalFormatObj.size
            wgTotalSizeType.text = totalFormatObj.valueType
            // The animated setProgress(int, boolean) overload exists only from API 24; older
            // devices set the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wgUsedProgressBar.setProgress(storagePer, true)
            } else {
                wgUsedProgressBar.progress = storagePer
            }
        }
        binding.widget4x2.apply {
            // Joins only the two number strings, so the 4x2 preview shows no units.
            wgStorage.text = "${usedFormatObj.size}/${totalFormatObj.size}"
            wgRam.text = "$ramPer% RAM"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wgCleanProgressBar.setProgress(storagePer, true)
                wgBoostProgressBar.setProgress(ramPer, true)
            } else {
                wgCleanProgressBar.progress = storagePer
                wgBoostProgressBar.progress = ramPer
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts as back; super still runs and its result is
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
