/*
 * Lists installed apps that are not yet in the saved games list, so the user can pick more games.
 * onCreate wires the list and then starts one lifecycle coroutine: it refreshes the installed-app
 * scan, reads the saved games, filters and maps the installed apps off the main thread, and hands
 * them to the adapter. Tapping a row only writes that package to PrefMyGames; the list on screen
 * is not rebuilt.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.GameAppInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivitySelectionGameBinding
import org.torteren.cleaner.master.clean.prefs.PrefMyGames
import org.torteren.cleaner.master.clean.ui.adapter.GameAppsSelectionAdapter
import splitties.resources.color

@AndroidEntryPoint
class GameSelectionActivity : Hilt_GameSelectionActivity() {

    @Inject
    lateinit var appsMaster: AppsMaster
    @Inject
    lateinit var prefMyGames: PrefMyGames

    private val binding by lazy { ActivitySelectionGameBinding.inflate(layoutInflater) }

    /**
     * The row callback writes the tapped package on the IO dispatcher, so the preference write
     * runs off the main thread.
     */
    private val adapter = GameAppsSelectionAdapter {
        lifecycleScope.launch(Dispatchers.IO) {
            prefMyGames.add(it.packageName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.statusBarColor = color(R.color.colorAccent)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed, so a slow scan
        // cannot outlive the screen.
        lifecycleScope.launch {
            // The installed-app scan runs first so that installApps below reads its result.
            appsMaster.findInstallApps()
            val gameAppList = prefMyGames.getGameAppInfoList(this@GameSelectionActivity)
            // Only package names are compared. For example, installed apps a, b, c with saved game
            // b give an offered list of a and c.
            val gamePackages = gameAppList.map { it.packageName }

            // Offer only installed apps that are not already in the games list
            val list = withContext(Dispatchers.IO) {
                appsMaster.installApps
                    .filterNot { gamePackages.contains(it.packageName) }
                    .map { app ->
                        GameAppInfo(
                            app.packageName,
                            app.name,
                            app.icon
                        )
                    }
            }
            adapter.setData(list)
            // The progress view is hidden only after the data is set, so it stays visible if any
            // step above throws.
            binding.progress.isVisible = false
        }
    }
}
