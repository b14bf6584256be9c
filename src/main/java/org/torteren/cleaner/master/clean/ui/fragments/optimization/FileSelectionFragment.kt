/*
 * Shows one category of scanned files in a list, lets the user narrow it by type, size and age,
 * and clears files after a confirmation dialog. The "file_type" argument picks both the starting
 * list and the master that deletes from it. Dialogs talk back through fragment results:
 * "delete_confirm" starts clearing and FilterLargeFilesDialog.RESULT_KEY updates the filter. The
 * list field `files` is shared by deletion and filtering, so files removed during clearing drop
 * out of later filter results. Selection changes come back through the adapter listener and update
 * the delete button.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.DeepMaster
import common.cleaner.api.FileMaster
import common.cleaner.api.ImageMaster
import common.cleaner.api.LargeFileMaster
import common.cleaner.api.files.LargeFile
import common.cleaner.api.ui.CommonFragment
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.gb
import common.cleaner.api.utils.mb
import common.cleaner.api.utils.monthToMls
import common.cleaner.api.utils.weekToMls
import common.cleaner.api.utils.yearToMls
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentLargeFileSelectBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import org.torteren.cleaner.master.clean.ui.activities.large_files.FileType
import org.torteren.cleaner.master.clean.ui.activities.large_files.FilterBy
import org.torteren.cleaner.master.clean.ui.activities.large_files.FilterData
import org.torteren.cleaner.master.clean.ui.adapter.CommonFileAdapter
import org.torteren.cleaner.master.clean.ui.adapter.LargeFilesAdapter
import org.torteren.cleaner.master.clean.ui.dialogs.DeleteFilesConfirmDialog
import org.torteren.cleaner.master.clean.ui.dialogs.DuplicateFilesPrevDialog
import org.torteren.cleaner.master.clean.ui.dialogs.FilterLargeFilesDialog
import splitties.resources.color

@AndroidEntryPoint
class FileSelectionFragment :
    Hilt_FileSelectionFragment<FragmentLargeFileSelectBinding>(FragmentLargeFileSelectBinding::inflate),
    CommonFileAdapter.OnFileItemClickListener<LargeFile> {

    companion object {
        /**
         * The "file_type" value set here is read by both getFileMaster and onViewCreated, so both
         * must use the same keys.
         */
        fun create(type: String) = FileSelectionFragment().apply {
            arguments = bundleOf("file_type" to type)
        }
    }

    @Inject
    lateinit var deepMaster: DeepMaster
    @Inject
    lateinit var imageMaster: ImageMaster
    @Inject
    lateinit var largeFileMaster: LargeFileMaster

    /**
     * Sum of the sizes of the selected items, recomputed from scratch on every selection change.
     */
    private var selectedFileSize: Long = 0L
    /**
     * Full list for the chosen category; it shrinks as files are cleared, and filterList always
     * starts from it.
     */
    private var files: List<LargeFile> = emptyList()
    /**
     * Once true, the delete button ignores further taps and selection changes no longer relabel
     * it.
     */
    var isDeletingBegin: Boolean = false
    /**
     * Host activity, held only between onAttach and onDetach.
     */
    private var themeColorize: ThemeColorizeActivity<*>? = null
    /**
     * Current criteria; each dialog result replaces one field through copy and keeps the other
     * two.
     */
    private var filter: FilterData = FilterData()
    val adapter = LargeFilesAdapter(this)

    /**
     * Unknown or missing types fall back to largeFileMaster; the cast is unchecked, so the chosen
     * master must really handle LargeFile items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getFileMaster(): FileMaster<LargeFile> {
        return when (requireArguments().getString("file_type")) {
            "screenshots" -> imageMaster
            "gallery" -> imageMaster
            "download" -> deepMaster
            "audio" -> deepMaster
            "video" -> deepMaster
            "large_images" -> imageMaster
            else -> largeFileMaster
        } as FileMaster<LargeFile>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a ThemeColorizeActivity.
        themeColorize = context as ThemeColorizeActivity<*>
    }

    override fun onDetach() {
        themeColorize = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The colours are set again on every resume, so they are restored after another screen has
        // changed them.
        themeColorize?.apply {
            val context = requireContext()
            setThemeColor(
                context.color(R.color.main_background_color),
                context.color(R.color.text_primary)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match getFileMaster, or files would be listed by one master and cleared
        // by another.
        files = when (requireArguments().getString("file_type")) {
            "gallery" -> imageMaster.galleryFiles
            "screenshots" -> imageMaster.screenshotFiles
            "download" -> deepMaster.downloadFiles
            "audio" -> deepMaster.audioFiles
            "video" -> deepMaster.videoFiles
            "large_images" -> imageMaster.largeImageFiles
            else -> largeFileMaster.largeFiles
        }
        adapter.setData(files)

        useVB {
            emptyTV.visibility = if (adapter.itemCount <= 0) View.VISIBLE else View.GONE
            recycler.adapter = adapter

            delete.setOnClickListener {
                // After deletion starts, the first tap removes the listener, so later taps do
                // nothing at all.
                if (isDeletingBegin) {
                    delete.setOnClickListener(null)
                    return@setOnClickListener
                }
                DeleteFilesConfirmDialog.show(parentFragmentManager)
            }
        }

        // A false or missing "confirm" value leaves the screen unchanged.
        setFragmentResultListener("delete_confirm") { _, bundle ->
            useVB {
                val confirm = bundle.getBoolean("confirm", false)
                if (confirm) {
                    isDeletingBegin = true
                    delete.setText(R.string.deleting)

                    // Runs in lifecycleScope, so the work is cancelled when the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch {
                        var clearedSize = 0L

                        // Passes the whole loaded list. The callback runs once for each cleared
                        // file, adding its size and removing it from the adapter and the list
                        // that the filters read.
                        getFileMaster().clearFiles(files) {
                            // For example, clearing files of 30 MB and 20 MB gives clearedSize =
                            // 50 MB.
                            clearedSize += it.size()
                            files = files - it
                            adapter.remove(it)
                            emptyTV.visibility = if (adapter.itemCount <= 0) View.VISIBLE else View.GONE
                        }

                        // Sent only after clearFiles returns; the size is 0 if the callback never
                        // ran.
                        setFragmentResult("deleted", bundleOf("size" to clearedSize))
                    }
                }
            }
        }

        setFragmentResultListener(FilterLargeFilesDialog.RESULT_KEY) { _, bundle ->
            updateFilter(bundle)

            lifecycleScope.launch {
                // filterList reads `files` and `filter` off the main thread; the adapter is
                // updated back on the main thread afterwards.
                val filteredData = withContext(Dispatchers.IO) {
                    filterList()
                }
                adapter.setData(filteredData)
                useVB {
                    emptyTV.visibility = if (filteredData.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        useVB {

            typeFilter.setOnClickListener {
                FilterLargeFilesDialog.show(
                    parentFragmentManager,
                    FilterBy.TYPE,
                    FileType.values().indexOf(filter.type)
                )
            }
            sizeFilter.setOnClickListener {
                FilterLargeFilesDialog.show(
                    parentFragmentManager,
                    FilterBy.SIZE,
                    when (filter.size) {
                        // This maps the current size back to its dialog position, the inverse of
                        // updateFilter, so any other value, such as 10.mb, opens at position 0.
                        50.mb -> 1
                        100.mb -> 2
                        500.mb -> 3
                        1L.gb -> 4
                        else -> 0
                    }
                )
            }
            lastModifyFilter.setOnClickListener {
                FilterLargeFilesDialog.show(
                    parentFragmentManager,
                    FilterBy.LAST_MODIFY,
                    when (filter.time) {
                        // The inverse of the age mapping in updateFilter; 0L, meaning no age
                        // limit, falls to position 0.
                        1.weekToMls() -> 1
                        1.monthToMls() -> 2
                        3.monthToMls() -> 3
                        6.monthToMls() -> 4
                        1.yearToMls() -> 5
                        else -> 0
                    }
                )
            }
        }
    }

    private fun updateFilter(bundle: Bundle) {
        // Throws if the bundle has no TYPE_KEY entry.
        val filterBy = bundle[FilterLargeFilesDialog.TYPE_KEY] as FilterBy
        val selectedPosition = bundle.getInt(FilterLargeFilesDialog.SELECTED_KEY, 0)
        when (filterBy) {
            FilterBy.SIZE -> {
                // Position 0 and any out-of-range position give a 10 MB minimum.
                val size = when (selectedPosition) {
                    1 -> 50.mb
                    2 -> 100.mb
                    3 -> 500.mb
                    4 -> 1L.gb
                    else -> 10.mb
                }
                filter = filter.copy(size = size)
                useVB {
                    // The position also indexes the label array, so the array needs an entry for
                    // every position the dialog can return.
                    sizeFilter.text = requireContext().resources.getStringArray(R.array.sizeFilterItems)[selectedPosition]
                }
            }
            FilterBy.TYPE -> {
                // An out-of-range position throws ArrayIndexOutOfBoundsException.
                val type = FileType.values()[selectedPosition]
                filter = filter.copy(type = type)
                useVB {
                    typeFilter.text = requireContext().resources.getStringArray(R.array.typeFilterItems)[selectedPosition]
                }
            }
            FilterBy.LAST_MODIFY -> {
                // Position 0 gives 0L, which keeps every file modified before now.
                val lastModify = when (selectedPosition) {
                    1 -> 1.weekToMls()
                    2 -> 1.monthToMls()
                    3 -> 3.monthToMls()
                    4 -> 6.monthToMls()
                    5 -> 1.yearToMls()
                    else -> 0L
                }
                filter = filter.copy(time = lastModify)
                useVB {
                    lastModifyFilter.text = requireContext().resources.getStringArray(R.array.lastModifyFilterItems)[selectedPosition]
                }
            }
        }
    }

    /**
     * Builds a new sorted list from `files` using the current filter; `files` itself is not
     * changed.
     */
    fun filterList(): List<LargeFile> {
        val now = System.currentTimeMillis()
        val filterPredicate: (LargeFile) -> Boolean = { largeFile: LargeFile ->
            val mimeType = largeFile.mimeType
            val isApk = largeFile.extension == "apk"
            // Whole extensions of the list only, so no extension or a part of one counts.
            val isDocument = largeFile.extension in listOf("docx", "xlsx", "txt", "pdf", "pptx")
            val isArchive = largeFile.extension in listOf("zip", "7z", "rar")

            when (val type = filter.type) {
                // Matches the enum name against the MIME type, ignoring case; for example, IMAGE
                // matches "image/png" and VIDEO matches "video/mp4".
                FileType.AUDIO, FileType.IMAGE, FileType.VIDEO -> mimeType.contains(type.name, ignoreCase = true)
                FileType.APK -> isApk
                FileType.DOCUMENT -> isDocument
                FileType.ARCHIVE -> isArchive
                // Anything that is neither an apk, document, archive nor a media file
                FileType.OTHER -> !isApk
                        && !isDocument
                        && !isArchive
                        && listOf(FileType.AUDIO.name, FileType.IMAGE.name, FileType.VIDEO.name)
                            .none { mimeType.contains(it, ignoreCase = true) }
                else -> true
            }
        }

        // Size must be strictly greater than the minimum, and the file must be last modified
        // before now minus the window. For example, with a one-week window, a file changed three
        // days ago is dropped. The result is ordered largest first.
        return files.asSequence()
            .filter(filterPredicate)
            .filter { it.size() > filter.size }
            .filter { it.lastModify < now - filter.time }
            .sortedByDescending { it.size() }
            .toList()
    }

    override fun onFileSelected() {
        useVB {
            if (isDeletingBegin) return@useVB

            // Reads the adapter's current data, which after filtering may be a subset of `files`.
            val selectedFiles = adapter.getData().filter { it.isSelect }
            selectedFileSize = selectedFiles.sumOf { it.size() }
            val size = BytesFormatter(selectedFileSize).byteSize(1).format()

            delete.text = "${getString(R.string.delete)} $size"

            // The label still shows the size when nothing is selected, but the button is disabled.
            delete.isEnabled = selectedFiles.isNotEmpty()
        }
    }

    override fun onFileClick(file: LargeFile) {
        // Opens a preview of the tapped file by its path, without changing the selection.
        DuplicateFilesPrevDialog.show(file.path(), parentFragmentManager)
    }
}

/**
 * Delegates straight to the generated binding's inflate, with the same three arguments.
 */
private val bindingInflater = object : CommonFragment.ViewBindingInflater<FragmentLargeFileSelectBinding> {
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentLargeFileSelectBinding {
        return FragmentLargeFileSelectBinding.inflate(inflater, container, attachToParent)
    }
}
