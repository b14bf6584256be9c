/*
 * Keeps a list of game package names as JSON in a private preferences file and turns it into
 * display info for installed apps. Each change reads the list, edits that copy and writes the
 * whole list back.
 */
package org.torteren.cleaner.master.clean.prefs

import android.content.Context

import com.google.gson.Gson

import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.GameAppInfo
import common.cleaner.api.utils.prefs.stringDelegate

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefMyGames @Inject constructor(@ApplicationContext context: Context) {
    @Inject
    lateinit var appsMaster: AppsMaster
    private val gson = Gson()
    private val pref = context.getSharedPreferences("games", Context.MODE_PRIVATE)

    private var games by pref.stringDelegate("my_games")

    /**
     * Gson writes this as an object with one list field, e.g. {"list":["a","b"]}. The all-default
     * constructor lets Gson create it before filling the field.
     */
    class ListWrapper(list: List<String> = emptyList()) {
        var list = list.toMutableList()
    }

    // Falls back to an empty list (and stores it) when nothing or unreadable data is saved
    private fun getWrapper(): ListWrapper {
        try {
            val result = gson.fromJson(games, ListWrapper::class.java)

            if (result == null) {

                games = gson.toJson(
                    ListWrapper()
                )
                return ListWrapper()
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()

            games = gson.toJson(
                ListWrapper()
            )
            return ListWrapper()
        }

    }

    private fun setWrapper(value: ListWrapper) {
        games = gson.toJson(value)
    }

    suspend fun getGameAppInfoList(context: Context) = withContext(Dispatchers.IO) {
        // Packages that are no longer installed are skipped but stay stored. For example, saved
        // ["a","b"] with b uninstalled yields one entry, for a, in stored order.
        getWrapper().list.mapNotNull {

            if (appsMaster.isAppInstalled(it)) {
                GameAppInfo(
                    packageName = it,
                    name = AppsMaster.appLabel(context, it),
                    icon = AppsMaster.appIcon(context, it)
                )
            } else null
        }
    }

    fun add(packageName: String) {
        setWrapper(
            getWrapper().apply {
                // New entries go to the front, and existing names are not checked, so adding a
                // name twice stores it twice.
                list.add(0, packageName)
            }
        )
    }

    fun remove(packageName: String) {
        setWrapper(
            getWrapper().apply {
                // Removes only the first matching entry. A missing name leaves the list unchanged,
                // but it is still written back.
                list.remove(packageName)
            }
        )
    }

}
