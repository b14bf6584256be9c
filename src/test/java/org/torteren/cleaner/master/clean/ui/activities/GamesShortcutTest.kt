/*
 * Checks that the booster lists only saved games that are still installed, newest saved first. It
 * also checks that the toolbar pins a shortcut whose intent and action both lead back to the
 * booster.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.adapter.GameAppsAdapter

@RunWith(RobolectricTestRunner::class)
class GamesShortcutTest {
    @get:Rule
    val screens = Screens()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedGamesShowNewestFirstAndPinAShortcutToTheBooster() {
        // Pinning is reported as supported before the screen asks to pin.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        listOf("com.game.one", "com.game.two").forEach { name ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        val first = screens.start(GameBoosterActivity::class.java)
        // The first screen is used only to reach its prefMyGames. com.game.gone is saved but never
        // installed, and com.game.three is saved and then removed.
        listOf("com.game.one", "com.game.gone", "com.game.two", "com.game.three").forEach { first.prefMyGames.add(it) }
        first.prefMyGames.remove("com.game.three")

        // A second screen loads the saved list fresh.
        val booster = screens.start(GameBoosterActivity::class.java)
        val adapter = booster.findViewById<RecyclerView>(R.id.recycler).adapter as GameAppsAdapter
        // Up to 200 rounds of idling the main looper, with a 10 ms sleep after each, wait about
        // two seconds in all for the adapter to receive its list. The sleep gives work finishing
        // off the main thread time to post its result.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.currentList.isNotEmpty()) break
            Thread.sleep(10)
        }
        // The expected order is newest first, since two was saved after one. gone is absent
        // because it is not installed, and three because it was removed.
        assertEquals(listOf("com.game.two", "com.game.one"), adapter.currentList.map { it.packageName })

        booster.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.createShortcut, 0)

        val shortcut = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("shortcut_games_1x1_0", shortcut.id)
        assertEquals(GameBoosterActivity::class.java.name, shortcut.intent!!.component!!.className)
        // Resolving the bare action within the app's package checks that the manifest also routes
        // the shortcut's action to the booster.
        val byAction = Intent(shortcut.intent!!.action).setPackage(app.packageName)
        assertEquals(GameBoosterActivity::class.java.name, app.packageManager.resolveActivity(byAction, 0)!!.activityInfo.name)
    }
}
