/*
 * Shows duplicate files with a check box, date, size and cover image, and relies on
 * CommonFileAdapter for list handling. Each created holder is kept in holders, so updateSelections
 * can push the isSelect values into every check box after selections change elsewhere. When the
 * user changes a box, the holder writes isSelect and calls onFileSelected. A tap on a row calls
 * onFileClick with the bound file.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.files.DuplicateFile
import common.cleaner.api.utils.BytesFormatter
import java.io.File
import org.torteren.cleaner.master.clean.databinding.ItemDuplicateFileBinding
import org.torteren.cleaner.master.clean.utils.setCover

class DuplicateFilesAdapter(itemClickListener: CommonFileAdapter.OnFileItemClickListener<DuplicateFile>) :
    CommonFileAdapter<DuplicateFile, DuplicateFilesAdapter.DuplicateFileHolder>(
        itemClickListener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateFileHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDuplicateFileBinding.inflate(layoutInflater, parent, false)
        val holder = DuplicateFileHolder(binding)
        // Holders are added here and not removed in this code, so updateSelections reaches every
        // holder this adapter has created, whether it is attached or not.
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: DuplicateFileHolder, position: Int) {
        holder.bind(position)
    }

    fun updateSelections() {
        holders.forEach {
            it.updateSelection()
        }
    }

    inner class DuplicateFileHolder(private val binding: ItemDuplicateFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var file: DuplicateFile? = null
        // False while the check box is updated from code, so the change is not treated as a user action
        private var isUserCheck = true

        fun bind(position: Int) {
            val file = getData()[position]
            this.file = file
            binding.name.text = file.name
            binding.date.text = DateFormat.format("MMM dd, yyyy HH:mm", file.lastModify)
            binding.check.isChecked = file.isSelect
            binding.size.text = BytesFormatter(file.size()).byteSize().format()
            setCover(binding.icon, File(file.path()))
            // The bottom spacer shows when the next row's md5 differs, which marks the end of a
            // run of adjacent rows with equal md5. With md5 values A, A, B, rows 0, 1 and 2 are
            // hidden, shown and shown. On the last row, getOrNull yields null.
            binding.bottomPlace.isVisible = file.md5 != getData().getOrNull(position + 1)?.md5
        }

        fun updateSelection() {
            isUserCheck = false
            // The flag is cleared around this write so the listener skips it, and onFileSelected
            // is not called for a change made from code.
            binding.check.isChecked = file?.isSelect == true
            isUserCheck = true
        }

        init {
            binding.check.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isUserCheck.not()) return@setOnCheckedChangeListener
                this.file?.isSelect = isChecked
                itemClickListener.onFileSelected()
            }
            binding.root.setOnClickListener {
                val file = this.file ?: return@setOnClickListener
                itemClickListener.onFileClick(file)
            }
        }
    }
}
