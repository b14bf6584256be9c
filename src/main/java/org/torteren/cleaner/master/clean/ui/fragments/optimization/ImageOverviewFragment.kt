/*
 * Shows a storage overview for images. It displays one byte total from imageMaster, then fills
 * three sections (screenshots, large images and gallery) in turn. Each section gets its summed
 * size, up to four square thumbnails, and a tap action that opens FileSelectionFragment with that
 * section's key. onViewCreated runs these steps as one sequential coroutine. It waits for a posted
 * frame before building thumbnails, and finally recolors the host activity, which is held only
 * between onAttach and onDetach.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.ImageMaster
import common.cleaner.api.files.LargeFile
import common.cleaner.api.ui.CommonFragment
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentImageOverviewBinding
import org.torteren.cleaner.master.clean.databinding.ImageItemBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import org.torteren.cleaner.master.clean.utils.setCover
import splitties.resources.color

@AndroidEntryPoint
class ImageOverviewFragment :
    Hilt_ImageOverviewFragment<FragmentImageOverviewBinding>(FragmentImageOverviewBinding::inflate) {

    /**
     * Hilt fills this before onViewCreated uses it; it supplies the cache size and the three file
     * lists read below.
     */
    @Inject
    lateinit var imageMaster: ImageMaster

    private var themeColorize: ThemeColorizeActivity<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a ThemeColorizeActivity. Any other context makes this cast
        // throw.
        themeColorize = context as ThemeColorizeActivity<*>
    }

    /**
     * The host reference is cleared so the final setThemeColor call is skipped once the fragment
     * is detached.
     */
    override fun onDetach() {
        themeColorize = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            val bytes = imageMaster.getTotalCacheSize()
            useVB {
                // The formatter's number and unit parts go into two separate views.
                BytesFormatter(bytes).byteSize(2).apply {
                    this@useVB.size.text = this.size
                    sizeVal.text = this.valueType
                }
            }

            // Wait for the root to be laid out so the item containers have their width
            suspendCoroutine { continuation ->
                useVB {
                    // The posted runnable runs after the pending layout pass, so the containers
                    // report a real width to setupItem instead of 0.
                    root.post {
                        continuation.resume(Unit)
                    }
                }
            }

            // The sections are built strictly one after another, each suspending while its sizes
            // are summed.
            setupScreenshots()

            setupLarges()

            setupGallery()

            // This runs only after all three sections are populated.
            themeColorize?.setThemeColor(
                context!!.color(R.color.colorAccent),
                context!!.color(R.color.btn_white)
            )
        }
    }

    /**
     * setupLarges and setupGallery repeat this pattern with their own list, key and views.
     */
    private suspend fun setupScreenshots() {
        val screenshots = imageMaster.screenshotFiles
        // Summing runs on Dispatchers.IO and only the formatted string returns to the main thread;
        // an empty list sums to 0.
        val itemSize = withContext(Dispatchers.IO) {
            screenshots.sumOf { file -> file.size() }.let {
                BytesFormatter(it).byteSize(2).format()
            }
        }
        useVB {
            // An empty list hides the whole section; otherwise a tap swaps in
            // FileSelectionFragment keyed by "screenshots".
            if (screenshots.isNotEmpty()) {
                viewScreenshots.setOnClickListener {
                    FragmentsHelper.replaceFragment(
                        requireActivity() as AppCompatActivity,
                        R.id.fragment_container,
                        FileSelectionFragment.create("screenshots"),
                        true
                    )
                }
                screenshotSize.text = itemSize
                // At most four tiles are built, but the full list is passed so the last tile can
                // count the rest.
                screenshots.take(4).forEachIndexed { i, largeFile ->
                    setupItem(
                        screenshotItemsContainer,
                        largeFile,
                        i,
                        screenshots
                    )
                }
            } else {
                // The qualifier is needed because the local screenshots list shadows the binding's
                // section view of the same name.
                this@useVB.screenshots.visibility = View.GONE
            }
        }
    }

    /**
     * Same flow as setupScreenshots, keyed by "large_images".
     */
    private suspend fun setupLarges() {
        val files = imageMaster.largeImageFiles
        val itemSize = withContext(Dispatchers.IO) {
            files.sumOf { file -> file.size() }.let {
                BytesFormatter(it).byteSize(2).format()
            }
        }
        useVB {
            if (files.isNotEmpty()) {
                viewLarge.setOnClickListener {
                    FragmentsHelper.replaceFragment(
                        requireActivity() as AppCompatActivity,
                        R.id.fragment_container,
                        FileSelectionFragment.create("large_images"),
                        true
                    )
                }

                largeSize.text = itemSize
                files.take(4).forEachIndexed { i, largeFile ->
                    setupItem(largeItemsContainer, largeFile, i, files)
                }
            } else {
                larges.visibility = View.GONE
            }
        }
    }

    /**
     * Same flow as setupScreenshots, keyed by "gallery".
     */
    private suspend fun setupGallery() {
        val files = imageMaster.galleryFiles
        val itemSize = withContext(Dispatchers.IO) {
            files.sumOf { file -> file.size() }.let {
                BytesFormatter(it).byteSize(2).format()
            }
        }
        useVB {
            if (files.isNotEmpty()) {
                viewGallery.setOnClickListener {
                    FragmentsHelper.replaceFragment(
                        requireActivity() as AppCompatActivity,
                        R.id.fragment_container,
                        FileSelectionFragment.create("gallery"),
                        true
                    )
                }

                gallerySize.text = itemSize
                files.take(4).forEachIndexed { i, largeFile ->
                    setupItem(galleryItemsContainer, largeFile, i, files)
                }
            } else {
                gallery.visibility = View.GONE
            }
        }
    }

    private fun setupItem(
        container: LinearLayoutCompat,
        file: LargeFile,
        index: Int,
        files: List<LargeFile>
    ) {
        val binding = ImageItemBinding.inflate(layoutInflater)
        setCover(binding.icon, File(file.path()))

        // The badge appears only on the fourth tile when more than four files exist. For example,
        // with 10 files it reads "+7": that tile plus the six files not shown.
        if (index == 3 && files.size > 4) {
            binding.itemCount.visibility = View.VISIBLE
            binding.itemCount.text = "+" + (files.size - 3)
        }

        // Tiles are square at a quarter of the container width. A 1000 px container gives 250 by
        // 250 tiles; an unmeasured container gives 0.
        val w: Int = (container.width / 4.0f).toInt()
        binding.root.layoutParams = LinearLayout.LayoutParams(w, w)
        container.addView(binding.root)
    }
}

/**
 * Adapts the generated binding's inflate to the CommonFragment.ViewBindingInflater interface.
 */
private val bindingInflater = object : CommonFragment.ViewBindingInflater<FragmentImageOverviewBinding> {
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentImageOverviewBinding {
        return FragmentImageOverviewBinding.inflate(inflater, container, attachToParent)
    }
}
