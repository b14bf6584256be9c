/*
 * Lists apps with a check box each and reports the selected subset through selectCallback whenever
 * any box changes. setData stores the list and redraws all rows. Each holder writes the box's new
 * state into the isSelect flag of its bound AppInfo, then filters data for the selected items.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.AppInfo
import org.torteren.cleaner.master.clean.databinding.ItemAppBinding

class AppsAdapter(private val selectCallback: (List<AppInfo>) -> Unit) :
    RecyclerView.Adapter<AppsAdapter.AppHolder>() {

    private var data: List<AppInfo> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<AppInfo>) {
        this.data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemAppBinding.inflate(layoutInflater, parent, false)
        return AppHolder(binding)
    }

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class AppHolder(private val binding: ItemAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var app: AppInfo? = null

        fun bind(appInfo: AppInfo) {
            // app is set before the check box, so a change fired while binding is written to the
            // new item and not to the one the holder showed before.
            app = appInfo
            binding.name.text = appInfo.name
            binding.check.isChecked = appInfo.isSelect
            binding.icon.setImageDrawable(appInfo.icon)
        }

        init {
            binding.check.setOnCheckedChangeListener { buttonView, isChecked ->
                app?.let {
                    it.isSelect = isChecked
                }
                // The whole list is scanned on each change, so the callback always gets the full
                // current selection, even when no app is bound yet.
                val selected = data.filter { it.isSelect }
                selectCallback.invoke(selected)
            }
        }
    }
}
