/*
 * Shared base for file-list adapters. It owns the list, its count and removal, while subclasses
 * create and bind holders and report clicks through itemClickListener.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.files.CommonCacheFile

abstract class CommonFileAdapter<T : CommonCacheFile, V : RecyclerView.ViewHolder>(protected val itemClickListener: OnFileItemClickListener<T>) :
    RecyclerView.Adapter<V>() {
    /**
     * Subclasses add each holder they create here so they can reach it later.
     */
    protected val holders = mutableSetOf<V>()

    private var data: List<T> = listOf()

    fun getData(): List<T> = data

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun remove(item: T) {
        val currentList = data.toMutableList()
        // Items are matched by path rather than by equals. When no path matches, equality-based
        // removal and a full redraw follow.
        val index = currentList.indexOfFirst { it.path() == item.path() }
        if (index > -1) {
            currentList.removeAt(index)
            data = currentList
            notifyItemRemoved(index)
        } else {
            currentList.remove(item)
            setData(currentList)
        }
    }

    override fun getItemCount(): Int = data.size

    interface OnFileItemClickListener<T : CommonCacheFile> {
        fun onFileSelected()
        fun onFileClick(file: T)
    }
}
