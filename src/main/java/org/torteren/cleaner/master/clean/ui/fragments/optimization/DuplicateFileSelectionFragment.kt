/*
 * Lists the duplicate files held by DuplicateFileMaster, lets the user choose which copies to
 * delete, and deletes them after a confirmation dialog. The adapter is filled from the master's
 * list, then a default selection is applied, and the selected total is recomputed whenever the
 * selection changes. Confirmation and selection changes arrive as fragment results
 * "delete_confirm" and "change_selection", and the freed byte total is sent back as result
 * "deleted". Once deletion starts, isDeletingBegin stops further selection updates and delete
 * clicks.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.DuplicateFileMaster
import common.cleaner.api.files.DuplicateFile
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.duplicates.Selection
import org.torteren.cleaner.master.clean.ui.adapter.CommonFileAdapter
import org.torteren.cleaner.master.clean.ui.adapter.DuplicateFilesAdapter
import org.torteren.cleaner.master.clean.ui.dialogs.DeleteFilesConfirmDialog
import org.torteren.cleaner.master.clean.ui.dialogs.DuplicateFilesPrevDialog
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentDuplicateFileSelectInflater
import javax.inject.Inject

@AndroidEntryPoint
class DuplicateFileSelectionFragment :
    Hilt_DuplicateFileSelectionFragment(FragmentDuplicateFileSelectInflater()),
    CommonFileAdapter.OnFileItemClickListener<DuplicateFile> {

    @Inject
    lateinit var duplicateFileMaster: DuplicateFileMaster
    /**
     * Byte total of the currently selected files, recomputed in onFileSelected and reported with
     * both analytics events.
     */
    private var selectedFileSize: Long = 0
    /**
     * Set to true when deletion is confirmed and never reset here, so the button keeps the
     * deleting text for the rest of this fragment's life.
     */
    private var isDeletingBegin = false
    val adapter = DuplicateFilesAdapter(this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setData(duplicateFileMaster.duplicateFiles)
        useVB {
            emptyTV.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE
            recycler.adapter = adapter
            delete.setOnClickListener {
                // A click after deletion has started removes the listener instead of opening
                // another confirmation dialog.
                if (isDeletingBegin) {
                    delete.setOnClickListener(null)
                    return@setOnClickListener
                }
                Firebase.analytics.logEvent(
                    "click_duplicatefile_delete", bundleOf(
                        "size" to selectedFileSize
                    )
                )
                // The dialog's answer comes back through the "delete_confirm" result handled
                // below.
                DeleteFilesConfirmDialog.show(parentFragmentManager)
            }
        }
        setFragmentResultListener("delete_confirm") { _, bundle ->
            useVB {
                // A missing or false "confirm" value leaves the list and button unchanged.
                if (bundle.getBoolean("confirm", false)) {
                    Firebase.analytics.logEvent(
                        "click_duplicatefile_delete_confirm", bundleOf(
                            "size" to selectedFileSize
                        )
                    )
                    isDeletingBegin = true
                    delete.setText(R.string.deleting)
                    // clearCache calls the lambda once for each deleted file, so the list shrinks
                    // and the empty label updates while deletion runs.
                    lifecycleScope.launch {
                        var totalSize = 0L
                        // Called for each deleted file: sum its size and drop it from the list
                        duplicateFileMaster.clearCache { file ->
                            totalSize += file.size()
                            adapter.remove(file)
                            emptyTV.visibility =
                                if (adapter.itemCount > 0) View.GONE else View.VISIBLE
                        }
                        // Sent only after clearCache returns. For example, deleted files of 1000
                        // and 2500 bytes report 3500.
                        setFragmentResult(
                            "deleted",
                            bundleOf(
                                "size" to totalSize
                            )
                        )
                    }
                }
            }
        }
        setFragmentResultListener("change_selection") { _, bundle ->
            bundle.getString("selection")?.let {
                // valueOf throws if the string is not the name of a Selection constant.
                updateSelection(Selection.valueOf(it))
            }
        }
        // Applied on every view creation, replacing any earlier choice.
        updateSelection(Selection.KEEP_NEWEST)
    }

    private fun updateSelection(selection: Selection) {
        // Every file starts selected, and each rule below clears only the files to keep. A
        // Selection value not listed leaves them all selected.
        for (file in adapter.getData()) {
            file.isSelect = true
        }
        when (selection) {
            Selection.KEEP_NEWEST -> {
                // For each duplicateMap key, only the file it reports as lastModifiedDF is left
                // unselected.
                duplicateFileMaster.duplicateMap.keys.forEach {
                    it.lastModifiedDF.isSelect = false
                }
            }

            Selection.KEEP_OLDEST -> {
                duplicateFileMaster.duplicateMap.keys.forEach {
                    it.minModifiedDF.isSelect = false
                }
            }

            Selection.UNSELECT_ALL -> {
                for (file in adapter.getData()) {
                    file.isSelect = false
                }
            }

            else -> {}
        }
        // The adapter is told to redraw the selection flags changed above, then the button total
        // is recomputed.
        adapter.updateSelections()
        onFileSelected()
    }

    override fun onFileSelected() {
        useVB {
            // While deleting, the button keeps its deleting text and the stored total is not
            // changed.
            if (isDeletingBegin) return@useVB
            adapter.getData().filter { it.isSelect }.also {
                selectedFileSize = it.sumOf { f -> f.size() }
                val sizeFormated = BytesFormatter(selectedFileSize).byteSize(1).format()
                delete.text = "${getString(R.string.delete)} $sizeFormated"
                // With nothing selected the button is disabled but still shows the formatted zero
                // size.
                delete.isEnabled = it.isNotEmpty()
            }
        }
    }

    override fun onFileClick(file: DuplicateFile) {
        // Opens a preview of the tapped file rather than toggling its selection.
        DuplicateFilesPrevDialog.show(file.path(), parentFragmentManager)
    }

}
