/*
 * Builds a summary screen from the scan results held by an injected DeepMaster: a total cache
 * size, then sections for downloads, videos and audios. onViewCreated writes the total from a
 * coroutine on lifecycleScope and builds the three sections directly on the view. A section with
 * files shows its summed size and a few preview items, and its size label opens a
 * FileSelectionFragment for that category in fragment_container. A section with no files is
 * hidden. The host activity must be a ThemeColorizeActivity, whose colors are set on every resume.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.DeepMaster
import common.cleaner.api.ui.CommonFragment
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.FileUtils
import common.cleaner.api.utils.getFormattedDuration
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.DeepItemBinding
import org.torteren.cleaner.master.clean.databinding.DeepVideoItemBinding
import org.torteren.cleaner.master.clean.databinding.FragmentDeepOverviewBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import org.torteren.cleaner.master.clean.utils.setCover
import splitties.resources.color

@AndroidEntryPoint
class DeepOverviewFragment : Hilt_DeepOverviewFragment(deepOverviewBindingInflater) {

    @Inject
    lateinit var deepMaster: DeepMaster

    /**
     * Set only between onAttach and onDetach, so the fragment holds no activity reference while it
     * is detached.
     */
    private var themeColorize: ThemeColorizeActivity<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the host is not a ThemeColorizeActivity, so no other activity can
        // host this fragment.
        themeColorize = context as ThemeColorizeActivity<*>
    }

    override fun onDetach() {
        themeColorize = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the colors are applied again each time
        // the fragment comes back to the foreground.
        themeColorize?.setThemeColor(
            color(R.color.colorAccent),
            color(R.color.btn_white)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The total is written when the coroutine runs, while the sections below are built right
        // away without waiting for it. byteSize splits the total into a number and a unit, shown
        // in two separate views.
        lifecycleScope.launch {
            val bytes = deepMaster.totalCacheSize
            useVB {
                val byteSize = BytesFormatter(bytes).byteSize(2)
                size.text = byteSize.size
                sizeVal.text = byteSize.valueType
            }
        }
        setupDownloads()
        setupVideos()
        setupAudios()
    }

    private fun setupDownloads() = useVB {
        // With an empty list no click listener is set and the whole downloads block is hidden.
        if (deepMaster.downloadFiles.isNotEmpty()) {
            downloadSize.setOnClickListener {
                FragmentsHelper.replaceFragment(
                    requireActivity() as AppCompatActivity,
                    R.id.fragment_container,
                    FileSelectionFragment.create("download"),
                    true
                )
            }
            // The label sums every download, even though only the first three are previewed.
            // Totals are formatted with byteSize(2) and each item with byteSize(1).
            downloadSize.text = BytesFormatter(deepMaster.downloadFiles.sumOf { it.size() }).byteSize(2).format()
            // take(3) shows fewer rows when the list is shorter. Rows are inflated with
            // attachToParent false and then added by addView.
            deepMaster.downloadFiles.take(3).forEach { file ->
                val itemBinding = DeepItemBinding.inflate(
                    layoutInflater, downloadItemsContainer, false
                )
                // Downloads and audios pass a File to setCover, while videos pass the path string.
                setCover(itemBinding.icon, File(file.path()))
                itemBinding.name.text = file.name
                itemBinding.size.text = BytesFormatter(file.size()).byteSize(1).format()
                downloadItemsContainer.addView(itemBinding.root)
            }
        } else {
            downloads.isGone = true
        }
    }

    private fun setupVideos() = useVB {
        if (deepMaster.videoFiles.isNotEmpty()) {
            videoSize.setOnClickListener {
                FragmentsHelper.replaceFragment(
                    requireActivity() as AppCompatActivity,
                    R.id.fragment_container,
                    FileSelectionFragment.create("video"),
                    true
                )
            }
            videoSize.text = BytesFormatter(deepMaster.videoFiles.sumOf { it.size() }).byteSize(2).format()
            // Up to six videos are previewed in the grid.
            deepMaster.videoFiles.take(6).forEach { file ->
                val itemBinding = DeepVideoItemBinding.inflate(
                    layoutInflater, videoItemsContainer, false
                )
                val path = file.path()
                setCover(itemBinding.icon, path)
                itemBinding.size.text = BytesFormatter(file.size()).byteSize(1).format()
                itemBinding.duration.text = FileUtils.videoDuration(path).getFormattedDuration()
                // GridLayout.LayoutParams takes the row spec first and the column spec second.
                // UNDEFINED lets the grid place cells in order. Column weight 1f makes cells share
                // the row width, and row weight 0f keeps rows at their natural height.
                videoItemsContainer.addView(
                    itemBinding.root,
                    GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, 0f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    )
                )
            }
        } else {
            videos.isGone = true
        }
    }

    private fun setupAudios() = useVB {
        if (deepMaster.audioFiles.isNotEmpty()) {
            audioSize.setOnClickListener {
                FragmentsHelper.replaceFragment(
                    requireActivity() as AppCompatActivity,
                    R.id.fragment_container,
                    FileSelectionFragment.create("audio"),
                    true
                )
            }
            audioSize.text = BytesFormatter(deepMaster.audioFiles.sumOf { it.size() }).byteSize(2).format()
            // Builds the same preview as downloads: at most three rows plus a total over all audio
            // files.
            deepMaster.audioFiles.take(3).forEach { file ->
                val itemBinding = DeepItemBinding.inflate(
                    layoutInflater, audioItemsContainer, false
                )
                setCover(itemBinding.icon, File(file.path()))
                itemBinding.name.text = file.name
                itemBinding.size.text = BytesFormatter(file.size()).byteSize(1).format()
                audioItemsContainer.addView(itemBinding.root)
            }
        } else {
            audios.isGone = true
        }
    }
}

/**
 * Passed to the superclass constructor, which uses it to inflate FragmentDeepOverviewBinding for
 * this fragment.
 */
internal val deepOverviewBindingInflater =
    object : CommonFragment.ViewBindingInflater<FragmentDeepOverviewBinding> {
        override fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentDeepOverviewBinding = FragmentDeepOverviewBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
