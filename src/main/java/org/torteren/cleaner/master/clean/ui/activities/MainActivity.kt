/*
 * Hosts the app's main screen: a three-page ViewPager2 switched only from the bottom menu, plus
 * toolbar shortcuts to the widgets, premium and permissions screens. onCreate wires the views,
 * routes any tool action carried by the launch intent to the matching activity, schedules alarms
 * and prompts for widgets or a shortcut. It also wraps the default crash handler and starts
 * AppService, deferred to the first resume after the first idle moment. Launch counters in the
 * injected PrefDefault decide on which launch each prompt appears. Back presses go through a
 * confirmation dialog once a clean is overdue, and otherwise need a second press within two
 * seconds.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.Intervals
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.receivers.AlarmBroadCastReceiver
import org.torteren.cleaner.master.clean.bg.receivers.AlarmReceiver
import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.databinding.ActivityMainBinding
import org.torteren.cleaner.master.clean.notification.tools.ToolAction
import org.torteren.cleaner.master.clean.notification.tools.ToolsActionHandler
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.premium.PayWallLauncher
import org.torteren.cleaner.master.clean.ui.adapter.viewpager.MainAdapter
import org.torteren.cleaner.master.clean.ui.dialogs.UsageDataAccessDialog
import org.torteren.cleaner.master.clean.ui.dialogs.WidgetPromptDialog
import org.torteren.cleaner.master.clean.ui.dialogs.exit_confirms.CleanExitConfirmDialog
import org.torteren.cleaner.master.clean.ui.widgets.ShortcutBooster

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Lazy, so the binding is inflated on first use, which is the setContentView call in onCreate;
     * every later access reuses the same instance.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    /**
     * Armed by a first back press and cleared two seconds later by a coroutine in onBackPressed.
     */
    private var isBackButtonAwaitSecondClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Only the extra's presence with value true counts; a missing extra defaults to false, so
        // only start_main is logged.
        if (intent.getBooleanExtra("isFirstOpenMain", false))
            Firebase.analytics.logEvent("start_first_main", null)
        Firebase.analytics.logEvent("start_main", null)

        initView()
        handleIntent()

        AlarmReceiver.setAlarm(this)
        AlarmBroadCastReceiver.setAlarm(this)
        offerSetWidgets()
        setUncaughtExceptionHandler()
        startAppService()

        // Any fragment that posts a result under "exit_app" closes this activity.
        supportFragmentManager.setFragmentResultListener("exit_app", this) { _, _ -> finish() }
        supportFragmentManager.setFragmentResultListener(UsageDataAccessDialog.requestKey, this) { _, _ ->
            startActivity(Intent(this, AppsUsageTimeManagerActivity::class.java))
        }
    }

    private fun startAppService() {
        // OneShotPreDrawListener runs once, just before the first frame is drawn. The idle handler
        // then runs when the main looper's queue first empties, so starting the service waits
        // until the screen has been laid out.
        OneShotPreDrawListener.add(binding.root) {
            mainLooper.queue.addIdleHandler {
                val lifecycle = this@MainActivity.lifecycle
                // If the activity is already resumed when the observer is added, the lifecycle
                // replays onResume at once. Otherwise it fires on the next resume. Removing itself
                // inside onResume means AppService.start runs only once per registration.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        AppService.start(this@MainActivity)
                        lifecycle.removeObserver(this)
                    }
                })
                // Returning false removes the idle handler after this single run.
                false
            }
        }
    }

    private fun setUncaughtExceptionHandler() {
        val existingUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is captured first, so crashes still reach it after this
        // wrapper is installed.
        Thread.setDefaultUncaughtExceptionHandler { thread: Thread, e: Throwable? ->
            if (existingUncaughtExceptionHandler != null) {
                existingUncaughtExceptionHandler.uncaughtException(thread, e)
            } else {
                // With no earlier handler, the process exits with status 2.
                exitProcess(2)
            }
        }
    }

    private fun initView() {
        with(binding) {
            // A null tint list keeps the drawables' own colours, which matters because the
            // selected state is shown by swapping icons rather than by tinting.
            bottomMenu.itemIconTintList = null
            bottomMenu.setOnItemSelectedListener {
                val menu = bottomMenu.menu
                // Each branch sets its own selected icon, resets the other two and jumps without
                // animation to its page. Indices 0, 1 and 2 must stay in step with the titles in
                // onPageSelected.
                when (it.itemId) {
                    R.id.home -> {
                        Firebase.analytics.logEvent("click_menu_home", null)
                        it.setIcon(R.drawable.ic_home_selected)
                        menu.findItem(R.id.tools)?.setIcon(R.drawable.ic_tools)
                        menu.findItem(R.id.profile)?.setIcon(R.drawable.ic_profile)
                        pager.setCurrentItem(0, false)
                    }

                    R.id.tools -> {
                        Firebase.analytics.logEvent("click_menu_toolkit", null)
                        it.setIcon(R.drawable.ic_tools_selected)
                        menu.findItem(R.id.home)?.setIcon(R.drawable.ic_home)
                        menu.findItem(R.id.profile)?.setIcon(R.drawable.ic_profile)
                        pager.setCurrentItem(1, false)
                    }

                    R.id.profile -> {
                        Firebase.analytics.logEvent("click_menu_profile", null)
                        it.setIcon(R.drawable.ic_profile_selected)
                        menu.findItem(R.id.home)?.setIcon(R.drawable.ic_home)
                        menu.findItem(R.id.tools)?.setIcon(R.drawable.ic_tools)
                        pager.setCurrentItem(2, false)
                    }
                }
                // Returning true lets the menu mark the tapped item as selected.
                true
            }
            pager.adapter = MainAdapter(supportFragmentManager, lifecycle)
            // Swiping is disabled, so pages change only through the bottom menu.
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> binding.toolbar.setTitle(R.string.app_name)
                        1 -> binding.toolbar.setTitle(R.string.toolkit)
                        2 -> binding.toolbar.setTitle(R.string.settings)
                    }
                }
            })

            premium.visibility = View.GONE
            premium.setOnClickListener {
                Firebase.analytics.logEvent("click_general_premium", null)
                PayWallLauncher.launch(this@MainActivity)
            }

            permSetting.setOnClickListener {
                startActivity(Intent(this@MainActivity, PermissionsManagerActivity::class.java))
            }
        }
    }

    private fun offerSetWidgets() {
        // Any "startFrom" extra counts, whatever its value. Such launches skip both prompts and do
        // not advance the widget counter.
        val startFromNotification = intent.hasExtra("startFrom")
        val widgets = binding.widgets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            widgets.setOnClickListener {
                startActivity(Intent(this, WidgetsActivity::class.java))
            }
            if (!startFromNotification) {
                // The counter grows on every launch that does not come from a notification. Going
                // from 2 to 3 shows the prompt; from 3 to 4 and beyond never matches again, so the
                // prompt appears once.
                prefDefaultUtil.appOpenCountForWidget = prefDefaultUtil.appOpenCountForWidget + 1
                if (prefDefaultUtil.appOpenCountForWidget == 3) {
                    val toolbar = binding.toolbar
                    // post defers the read until the toolbar has been measured, so its height is a
                    // real pixel value that is passed to the dialog as an offset.
                    toolbar.post {
                        val bottom = toolbar.height

                        // launchWhenResumed suspends until the activity is resumed, so the dialog
                        // is never shown to a stopped activity's fragment manager.
                        lifecycleScope.launchWhenResumed {
                            Firebase.analytics.logEvent("show_popup_add_widgets", null)
                            val fragment = supportFragmentManager.findFragmentByTag("widget_tooltip_dialog")
                            // Skips showing the prompt when a fragment tagged
                            // "widget_tooltip_dialog" is already added.
                            if (!(fragment != null && fragment.isAdded))
                                WidgetPromptDialog.show(supportFragmentManager, bottom, widgets)
                        }
                    }
                }
            }
        } else widgets.visibility = View.GONE

        if (!startFromNotification) {
            // appOpenCount is only read here; the shortcut request fires on whichever launch sees
            // it equal to 2.
            if (prefDefaultUtil.appOpenCount == 2) {
                Firebase.analytics.logEvent("show_1x1_add_to_home_screen", null)
                OneShotPreDrawListener.add(binding.root) {
                    mainLooper.queue.addIdleHandler {
                        val lifecycle = this@MainActivity.lifecycle
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                ShortcutBooster.requestBoostShortcut(applicationContext)
                                lifecycle.removeObserver(this)
                            }
                        })
                        false
                    }
                }
            }
        }
    }

    private fun handleIntent() {
        // The lambda receives the ToolAction that ToolsActionHandler resolves for this activity
        // and opens the matching screen.
        ToolsActionHandler.handle(this) {
            when (it) {
                ToolAction.BOOST -> startActivity(Intent(this, BoostActivity::class.java))
                ToolAction.CLEAN -> startActivity(Intent(this, CleanerActivity::class.java))
                ToolAction.COOL -> startActivity(Intent(this, CpuScannerActivity::class.java))
                ToolAction.BATTERY -> startActivity(Intent(this, BatteryMonitorActivity::class.java))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // With lastCleanTime = T, the confirmation dialog appears once the current time passes T +
        // exitWithoutClean. Before that, the double-press rule applies.
        val cleanDueTime = prefDefaultUtil.lastCleanTime + Intervals.exitWithoutClean
        // While a clean is overdue every back press shows the dialog, and the flag is neither read
        // nor set.
        if (cleanDueTime < currentTime) CleanExitConfirmDialog.show(supportFragmentManager)
        else if (isBackButtonAwaitSecondClick) super.onBackPressed()
        else {
            Toast.makeText(this, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
            isBackButtonAwaitSecondClick = true

            // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is
            // destroyed. A second press within the 2000 ms window exits through
            // super.onBackPressed.
            lifecycleScope.launch {
                delay(2000)
                isBackButtonAwaitSecondClick = false
            }
        }
    }
}
