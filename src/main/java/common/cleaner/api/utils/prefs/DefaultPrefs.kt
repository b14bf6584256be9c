/*
 * Exposes the app's default SharedPreferences as typed properties, each backed by a delegate from
 * the prefs extension functions, so reading or assigning a property reads or writes its fixed key
 * directly. As a Hilt singleton built from the application context, one instance and one set of
 * delegates is shared app-wide.
 */
package common.cleaner.api.utils.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultPrefs @Inject constructor(@ApplicationContext context: Context){
    private val pref = PreferenceManager.getDefaultSharedPreferences(context)
    var isRatedFromFinished by pref.booleanDelegate("is_first_finished")
    /**
     * Long properties without an explicit default fall back to the time this singleton was
     * constructed, and that time is stored on the first read.
     */
    var appLastOpenTime by pref.longDelegate("app_hided_time")
    var lastEventNotTime by pref.longDelegate("last_event_not_time")

    var lastCleanTime by pref.longDelegate("last_clean_time", 0)
    var lastBoostTime by pref.longDelegate("last_boost_time", 0)
    var lastCoolTime by pref.longDelegate("last_cool_time", 0)
    var lastBatteryTime by pref.longDelegate("last_power_saver_time", 0)
    var lastBoostNotTime by pref.longDelegate("last_boost_not_time")
    var lastCleanNotTime by pref.longDelegate("last_clean_not_time")
    var lastCoolNotTime by pref.longDelegate("last_cool_not_time")
    var lastBatteryNotTime by pref.longDelegate("last_power_saver_not_time")
    var lastDefaultNotTime by pref.longDelegate("last_default_not_time")

    var rateLaterTime by pref.longDelegate("rate_late_time", 0)

    var isRated by pref.booleanDelegate("rated")

    var appOpenCount by pref.intDelegate("app_open_count")
    var appOpenCountForWidget by pref.intDelegate("app_open_count_for_widget")
}
