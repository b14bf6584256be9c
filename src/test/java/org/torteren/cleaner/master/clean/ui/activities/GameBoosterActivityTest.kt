/*
 * Covers three game booster flows: adding an installed app as a game and launching it after the
 * boost, removing games through a long press, and reopening the booster from its pinned shortcut.
 * Robolectric records the activities the booster starts without running them. So each test takes
 * the started intent from the shadow, starts that screen itself with the rule, and hands results
 * back with receiveResult. Chosen games are kept in shared preferences, which is the state the
 * selection and removal screens share with the booster's grid.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.content.Context
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.prefs.PrefMyGames
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.installApp
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.row
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.rowOrNull

@RunWith(RobolectricTestRunner::class)
class GameBoosterActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    /**
     * Saves each package as a chosen game before a screen starts, as earlier use of the app would
     * have done.
     */
    private fun games(vararg packageNames: String) = PrefMyGames(app).run { packageNames.forEach { add(it) } }

    /**
     * The booster, selection and removal screens all list their apps in a recycler under this same
     * id.
     */
    private fun Activity.grid() = findViewById<RecyclerView>(R.id.recycler)

    @Test
    fun addsAnInstalledAppAsAGameAndLaunchesItAfterTheBoost() {
        // Chess is installed with launchable set because the last assertion expects a launch of
        // its package.
        installApp("com.example.chess", "Chess", launchable = true)
        installApp("com.example.notes", "Notes")
        val booster = screens.start(GameBoosterActivity::class.java)
        // With no games chosen yet, the empty view is expected once loading ends.
        runUntil { booster.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals(View.VISIBLE, booster.findViewById<View>(R.id.emptyGroup).visibility)

        booster.findViewById<View>(R.id.add).performClick()
        val select = shadowOf(booster).nextStartedActivityForResult.intent
        // The booster's request is started here by hand, since Robolectric only records it.
        val selection = screens.start(GameSelectionActivity::class.java, select)
        runUntil { selection.grid().rowOrNull("Chess") != null }
        selection.grid().row("Chess").findViewById<View>(R.id.add).performClick()
        // The addition is confirmed by polling the games preference file until the package name
        // shows up in its contents.
        runUntil { app.getSharedPreferences("games", Context.MODE_PRIVATE).all.toString().contains("com.example.chess") }
        selection.onBackPressed()
        // The booster gets a cancelled result yet is still expected to show Chess. The choice
        // reaches it through preferences, not through the result.
        shadowOf(booster).receiveResult(select, Activity.RESULT_CANCELED, null)
        runUntil { booster.grid().rowOrNull("Chess") != null }
        assertEquals(View.GONE, booster.findViewById<View>(R.id.emptyGroup).visibility)
        // Notes was never added, so it must not appear in the grid.
        assertEquals(null, booster.grid().rowOrNull("Notes"))

        booster.grid().row("Chess").performClick()
        // Tapping a game is expected to start GameOpenActivity, which is started here from the
        // recorded intent.
        val game = screens.start(GameOpenActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("Chess", game.findViewById<TextView>(R.id.gameName).text.toString())
        runUntil { game.isFinishing }
        // After the game screen finishes, the next started activity should be the chess app
        // itself.
        assertEquals("com.example.chess", shadowOf(app).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun aLongPressOpensTheRemovalOfTheChosenGames() {
        installApp("com.example.chess", "Chess")
        installApp("com.example.notes", "Notes")
        games("com.example.chess", "com.example.notes")
        val booster = screens.start(GameBoosterActivity::class.java)
        runUntil { booster.grid().rowOrNull("Chess") != null }

        // A long press is expected to start the removal screen for a result, not to remove
        // anything at once.
        booster.grid().row("Chess").performLongClick()
        val remove = shadowOf(booster).nextStartedActivityForResult.intent
        val removing = screens.start(RemovingGameActivity::class.java, remove)
        runUntil { removing.grid().rowOrNull("Chess") != null }
        val removeButton = removing.findViewById<View>(R.id.remove)
        // Remove stays disabled until a row is selected.
        assertFalse(removeButton.isEnabled)
        removing.grid().row("Chess").performClick()
        assertTrue(removeButton.isEnabled)
        removeButton.performClick()
        assertTrue(removing.isFinishing)
        // The removal screen reports RESULT_OK, which is passed back to the booster below so it
        // reloads.
        assertEquals(Activity.RESULT_OK, shadowOf(removing).resultCode)

        shadowOf(booster).receiveResult(remove, Activity.RESULT_OK, null)
        runUntil { booster.grid().rowOrNull("Chess") == null }
        // Only the selected game is removed; Notes stays in the grid.
        assertNotNull(booster.grid().rowOrNull("Notes"))
    }

    @Test
    fun theGamesShortcutOpensTheBoosterAndGoesBackToMain() {
        installApp("com.example.chess", "Chess")
        games("com.example.chess")
        val booster = screens.start(GameBoosterActivity::class.java)
        runUntil { booster.grid().rowOrNull("Chess") != null }

        // Runs the toolbar's shortcut item as a menu tap would. Exactly one shortcut should then
        // be pinned.
        booster.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.createShortcut, 0)
        val shortcuts = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts
        val shortcut = shortcuts.single().intent!!

        // Starting from the shortcut's intent counts as a shortcut launch, so back should then
        // open MainActivity.
        val fromShortcut = screens.start(GameBoosterActivity::class.java, shortcut)
        runUntil { fromShortcut.grid().rowOrNull("Chess") != null }
        fromShortcut.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
