/*
 * Shows per-app usage time for the current day, week or month. It moves a calendar back to the
 * start of the period, asks AppsMaster for usage since that moment, fills the adapter and sums the
 * total. The period comes from the fragment arguments. The query runs in lifecycleScope and hides
 * the progress bar once results arrive.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.UsageAppInfo

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.torteren.cleaner.master.clean.databinding.FragmentUsageTimeBinding
import org.torteren.cleaner.master.clean.ui.adapter.UsageAppsAdapter
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentUsageTimeInflater

import splitties.fragmentargs.arg

@AndroidEntryPoint
class AppsUsageTimeFragment : Hilt_AppsUsageTimeFragment<FragmentUsageTimeBinding>(
    FragmentUsageTimeInflater()
) {

    /**
     * The period is kept in the fragment arguments through the splitties arg delegate, so it must
     * be assigned before the fragment is shown.
     */
    var period: Period by arg()

    @Inject
    lateinit var appsMaster: AppsMaster

    /**
     * The adapter is created lazily, so period is read only after the arguments are in place, not
     * when the fragment is constructed.
     */
    private val adapter by lazy { UsageAppsAdapter(period) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useVB { recycler.adapter = adapter }
        // British locale so that weeks start on Monday
        val calendar = Calendar.getInstance(Locale("en", "GB"))
        // Each branch resets the time fields to the start of the period. For example, for WEEK on
        // a Thursday at 15:30, the result is Monday 00:00 of that week.
        when (period) {
            Period.DAY -> {
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
            }
            Period.WEEK -> {
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
            }
            Period.MONTH -> {
                calendar[Calendar.DATE] = 1
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
            }
        }
        lifecycleScope.launch {
            // The enum ordinal (DAY 0, WEEK 1, MONTH 2) is passed as the interval code, so
            // reordering Period changes what is queried.
            val list = appsMaster.findUsageApps(calendar.timeInMillis, period.ordinal)
            adapter.setData(list)
            useVB {
                progressBar.visibility = View.GONE
                // This adds up usageTime across the returned apps. An empty list gives 0.
                var totalTime = 0L
                list.forEach { totalTime += it.usageTime }
                "Time spent on apps ${UsageAppInfo.formatUsageTime(totalTime)}".also {
                    totalTimeText.text = it
                }
            }
        }
    }

    enum class Period {
        DAY,
        WEEK,
        MONTH
    }
}
