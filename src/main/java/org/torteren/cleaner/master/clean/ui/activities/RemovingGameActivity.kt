/*
 * Shows the user's saved games in a three-column grid, lets them select several and removes the
 * selected packages from PrefMyGames. onCreate wires the views and starts loadApps, which fills
 * the adapter asynchronously. Each tap reaches onClick, which rebuilds the selection and enables
 * the remove button. Leaving returns RESULT_OK.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import common.cleaner.api.classes.GameAppInfo
import common.cleaner.api.utils.CodeThrottle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityRemovingGameBinding
import org.torteren.cleaner.master.clean.prefs.PrefMyGames
import org.torteren.cleaner.master.clean.ui.adapter.GameAppsAdapter
import splitties.resources.color

@AndroidEntryPoint
class RemovingGameActivity : Hilt_RemovingGameActivity(),
    GameAppsAdapter.GameClickListener {

    @Inject
    lateinit var prefMyGames: PrefMyGames

    private val binding by lazy {
        ActivityRemovingGameBinding.inflate(layoutInflater)
    }

    var currentSelectedList: Collection<GameAppInfo> = emptyList()

    /**
     * Passes this activity as the listener, so every game tap calls onClick below.
     */
    private val adapter = GameAppsAdapter(true, this)

    private val codeThrottle = CodeThrottle(10000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.statusBarColor = color(R.color.colorAccent)


        binding.recycler.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        loadApps()

        binding.remove.setOnClickListener {
            codeThrottle.throttle {
                currentSelectedList.forEach {
                    prefMyGames.remove(it.packageName)
                }
                onBackPressed()
            }
        }
    }


    private fun loadApps() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed; the
            // progress view is hidden only after the list is submitted.
            val list = prefMyGames.getGameAppInfoList(this@RemovingGameActivity)
            adapter.submitList(list)
            binding.progress.visibility = View.GONE
        }

    }

    override fun onBackPressed() {
        // Set before super so the caller gets RESULT_OK on every back path, including the toolbar
        // arrow and after removal.
        setResult(RESULT_OK)
        super.onBackPressed()
    }


    override fun onClick(gameAppInfo: GameAppInfo) {
        // Rebuilt from the whole map on each tap, keeping only keys marked true; e.g. two games
        // ticked and one unticked gives two.
        currentSelectedList = adapter.selectedMap.filter {
            it.value
        }.keys
        binding.remove.isEnabled = currentSelectedList.isNotEmpty()
    }
}
