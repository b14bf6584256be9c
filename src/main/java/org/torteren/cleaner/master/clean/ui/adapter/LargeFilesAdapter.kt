/*
 * Binds large-file entries from CommonFileAdapter's data to rows showing name, path, formatted
 * size, a cover image and a selection checkbox. Every created holder is added to the base class's
 * holders collection. Checkbox changes write straight into the bound LargeFile's isSelect and then
 * call onFileSelected, while row taps go to onFileClick.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.files.LargeFile
import common.cleaner.api.utils.BytesFormatter
import java.io.File
import org.torteren.cleaner.master.clean.databinding.ItemLargeFileBinding
import org.torteren.cleaner.master.clean.utils.setCover

class LargeFilesAdapter(itemClickListener: CommonFileAdapter.OnFileItemClickListener<LargeFile>): CommonFileAdapter<LargeFile, LargeFilesAdapter.LargeFileHolder>(itemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LargeFileHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return LargeFileHolder(ItemLargeFileBinding.inflate(layoutInflater, parent, false))
            .also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: LargeFileHolder, position: Int) {
        holder.bind(getData()[position])
    }

    inner class LargeFileHolder(private val binding: ItemLargeFileBinding) : RecyclerView.ViewHolder(binding.root) {
        private var file: LargeFile? = null

        /**
         * Listeners are attached once per holder and read the mutable file field, so after
         * recycling they act on whichever file was bound last.
         */
        init {
            binding.check.setOnCheckedChangeListener { _, isChecked ->
                file?.isSelect = isChecked
                itemClickListener.onFileSelected()
            }
            binding.root.setOnClickListener {
                file?.let { itemClickListener.onFileClick(it) }
            }
        }

        fun bind(largeFile: LargeFile) {
            // file is assigned before isChecked is set, so any change callback fired by setting
            // the checkbox writes to the newly bound file rather than the previous one.
            file = largeFile
            binding.name.text = largeFile.name
            binding.path.text = largeFile.path()
            binding.check.isChecked = largeFile.isSelect
            binding.size.text = BytesFormatter(largeFile.size()).byteSize().format()
            setCover(binding.icon, File(largeFile.path()))
        }
    }
}
