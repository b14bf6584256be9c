/*
 * Shows the user's saved games in a three-column grid and lets them add, remove, launch or pin
 * games as a home-screen shortcut. Each load reads the list from prefMyGames in a coroutine and
 * feeds the adapter. It then updates the empty state, the show/hide button and the progress bar.
 * isExpand picks the whole list or only the first six, and toggling it reloads. The selection and
 * removal screens both return through selectionLauncher, which reloads on any result.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.GameAppInfo
import common.cleaner.api.utils.CodeThrottle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityGamesBoosterBinding
import org.torteren.cleaner.master.clean.prefs.PrefMyGames
import org.torteren.cleaner.master.clean.ui.adapter.GameAppsAdapter
import org.torteren.cleaner.master.clean.ui.widgets.ShortcutGames
import splitties.resources.color
import splitties.toast.createToast

@AndroidEntryPoint
class GameBoosterActivity : Hilt_GameBoosterActivity(), GameAppsAdapter.GameClickListener {
    private val binding by lazy { ActivityGamesBoosterBinding.inflate(layoutInflater) }
    @Inject lateinit var appsMaster: AppsMaster
    @Inject lateinit var prefMyGames: PrefMyGames

    private val adapter = GameAppsAdapter(clickListener = this)
    private var isExpand = false

    private val codeThrottle = CodeThrottle(1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.statusBarColor = color(R.color.colorAccent)

        binding.toolbar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.createShortcut -> {
                    if (adapter.currentList.isEmpty()) createToast("No games", Toast.LENGTH_SHORT).show()
                    else {
                        Firebase.analytics.logEvent("show_1x1_games_to_home_screen", null)
                        // Icons come from at most the first four displayed entries, which are the
                        // same whether the list is collapsed or expanded.
                        ShortcutGames.requestBoostShortcut(applicationContext, adapter.currentList.take(4).map { AppsMaster.appIcon(this, it.packageName) })
                    }
                }
            }
            // Returning true marks every menu click as handled, even for ids other than
            // createShortcut.
            true
        }

        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.add.setOnClickListener {
            codeThrottle.throttle {
                selectionLauncher.launch(Intent(this, GameSelectionActivity::class.java))
            }
        }

        binding.showHide.setOnClickListener {
            isExpand = !isExpand
            loadApps()
        }
        loadApps()

        if (intent.action == ShortcutGames.actionBoost) {
            Firebase.analytics.logEvent("started_from_widget_11_games", null)
        }

        Firebase.analytics.logEvent("start_gamebooster", null)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. The result code and data are ignored, and the list just reloads.
     */
    val selectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        loadApps()
    }

    private fun loadApps(){
        lifecycleScope.launch {
            val gameAppList = prefMyGames.getGameAppInfoList(this@GameBoosterActivity)
            // With 10 saved games, the collapsed view submits 6 and the expanded view submits all
            // 10.
            adapter.submitList(if (isExpand) gameAppList else gameAppList.take(6))
            // Visibility is judged on the full list, not the trimmed one.
            updateVisibility(gameAppList)
            updateExpandBtn()
            // The spinner is hidden after the first load and is not shown again here.
            binding.progress.visibility = View.GONE
        }
    }

    private fun updateExpandBtn(){
        binding.showHide.apply {
            if (isExpand){
                setText(R.string.str_hide)
                // Before API 17, LTR is assumed. In RTL the arrow goes in the left slot, otherwise
                // in the right, so it trails the text either way.
                val rtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && layoutDirection != View.LAYOUT_DIRECTION_LTR
                setCompoundDrawablesWithIntrinsicBounds(if (rtl) R.drawable.ic_arrow_up_round_cor else 0, 0, if (rtl) 0 else R.drawable.ic_arrow_up_round_cor, 0)

            }else {
                setText(R.string.str_show)
                val rtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && layoutDirection != View.LAYOUT_DIRECTION_LTR
                setCompoundDrawablesWithIntrinsicBounds(if (rtl) R.drawable.ic_arrow_down_outline else 0, 0, if (rtl) 0 else R.drawable.ic_arrow_down_outline, 0)
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before finishing so a caller waiting for a result sees RESULT_OK. A
        // shortcut launch also reopens the main screen first.
        setResult(RESULT_OK)
        openMainIfFromShortcut()
        super.onBackPressed()
    }

    private fun updateVisibility(gameAppList: List<GameAppInfo>) {
        binding.emptyGroup.visibility = if (gameAppList.isEmpty()) View.VISIBLE else View.GONE
        // The toggle appears only with more than six games, matching the collapsed limit.
        binding.showHide.visibility = if (gameAppList.size > 6) View.VISIBLE else View.GONE
    }


    override fun onClick(gameAppInfo: GameAppInfo) {
        GameOpenActivity.start(this, gameAppInfo.packageName)
    }

    override fun onLongClick(gameAppInfo: GameAppInfo) {
        // A long press on any game opens the removal screen, and the pressed game is not passed to
        // it.
        selectionLauncher.launch(Intent(this, RemovingGameActivity::class.java))
    }
}
