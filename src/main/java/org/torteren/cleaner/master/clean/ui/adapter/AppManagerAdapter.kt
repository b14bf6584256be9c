/*
 * Shows installed apps as selectable rows and reports the current selection back through
 * selectCallback. setData copies the given list and redraws every row, while remove drops one item
 * with a single-row notification. Each holder remembers the AppInfo it last bound. A click on the
 * row toggles that object's isSelect flag, updates the check box, and passes every selected item
 * in data to the callback.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.AppInfo
import org.torteren.cleaner.master.clean.databinding.ItemInstallAppBinding

class AppManagerAdapter(private val selectCallback: (List<AppInfo>) -> Unit) :
    RecyclerView.Adapter<AppManagerAdapter.UninstallAppHolder>() {

    private var data: List<AppInfo> = listOf()

    fun getData(): List<AppInfo> = data

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<AppInfo>) {
        // The list is copied with toList, so later changes to the caller's list do not alter what
        // the adapter shows until setData is called again.
        this.data = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UninstallAppHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemInstallAppBinding.inflate(layoutInflater, parent, false)
        return UninstallAppHolder(binding)
    }

    override fun onBindViewHolder(holder: UninstallAppHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun remove(appInfo: AppInfo) {
        val currentList = data.toMutableList()
        // indexOf matches by equals, and the position it finds drives notifyItemRemoved so only
        // that row animates out.
        val index = currentList.indexOf(appInfo)
        if (index > -1) {
            currentList.removeAt(index)
            data = currentList
            notifyItemRemoved(index)
        } else {
            // When the item is not found, the list is set again in full, which redraws every row.
            currentList.remove(appInfo)
            setData(currentList)
        }
    }

    inner class UninstallAppHolder(private val binding: ItemInstallAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var app: AppInfo? = null

        fun bind(appInfo: AppInfo) {
            app = appInfo
            binding.name.text = appInfo.name
            binding.check.isChecked = appInfo.isSelect
            binding.date.text = DateFormat.format("yyyy-MM-dd", appInfo.lastUpdateTime)
            binding.icon.setImageDrawable(appInfo.icon)
            binding.size.text = appInfo.getSizeFormatted()
        }

        init {
            binding.root.setOnClickListener {
                app?.let {
                    it.isSelect = !it.isSelect
                    binding.check.isChecked = it.isSelect
                    val selected = data.filter { app -> app.isSelect }
                    selectCallback.invoke(selected)
                }
            }
        }
    }
}
