/*
 * Holds app-wide settings in the default shared preferences: times of the last clean, boost, cool
 * and battery actions and their notifications, rating flags, and open counters. Each property
 * reads and writes its own key through a delegate, so callers only read or assign fields on the
 * injected instance.
 */
package org.torteren.cleaner.master.clean.prefs

import android.content.Context

import androidx.preference.PreferenceManager

import common.cleaner.api.utils.prefs.booleanDelegate
import common.cleaner.api.utils.prefs.intDelegate
import common.cleaner.api.utils.prefs.longDelegate

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefDefault @Inject constructor(@ApplicationContext context: Context) {
    private val pref = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Stored keys don't always match property names (here, and for appLastOpenTime and
     * lastBatteryTime). Renaming a property is harmless, but changing a key string leaves the
     * previously saved value behind.
     */
    var isRatedFromFinished by pref.booleanDelegate("is_first_finished", false)

    var appLastOpenTime by pref.longDelegate("app_hided_time", System.currentTimeMillis())


    /**
     * The System.currentTimeMillis() argument is evaluated once, when this instance is built, so
     * every default of this kind is that construction moment rather than the time of a read.
     */
    var lastEventNotTime by pref.longDelegate("last_event_not_time",System.currentTimeMillis())

    var lastCleanTime by pref.longDelegate("last_clean_time", 0L)
    var lastBoostTime by pref.longDelegate("last_boost_time", 0L)
    var lastCoolTime by pref.longDelegate("last_cool_time", 0L)
    var lastBatteryTime by pref.longDelegate("last_power_saver_time", 0L)


    var lastBoostNotTime by pref.longDelegate("last_boost_not_time",System.currentTimeMillis())
    var lastCleanNotTime by pref.longDelegate("last_clean_not_time",System.currentTimeMillis())
    var lastCoolNotTime by pref.longDelegate("last_cool_not_time",System.currentTimeMillis())
    var lastBatteryNotTime by pref.longDelegate("last_power_saver_not_time",System.currentTimeMillis())
    var lastDefaultNotTime by pref.longDelegate("last_default_not_time",System.currentTimeMillis())


    var rateLaterTime by pref.longDelegate("rate_late_time", 0L)

    var isRated by pref.booleanDelegate("rated", false)

    var appOpenCount by pref.intDelegate("app_open_count", 0)

    var appOpenCountForWidget by pref.intDelegate("app_open_count_for_widget", 0)

}
