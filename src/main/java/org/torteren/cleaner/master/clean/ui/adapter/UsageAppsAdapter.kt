/*
 * Lists apps with their usage time for the period chosen when the adapter is created. Data is
 * swapped wholesale through setData, which refreshes every row. Only for the DAY period does each
 * row also show a last-used line.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.UsageAppInfo
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ItemAppUsageBinding
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsUsageTimeFragment
import splitties.init.appCtx

class UsageAppsAdapter(private val period: AppsUsageTimeFragment.Period) : RecyclerView.Adapter<UsageAppsAdapter.UsageAppHolder>() {

    private var data: List<UsageAppInfo> = emptyList()

    /**
     * notifyDataSetChanged rebinds all rows with no diffing or animation, and the list is kept by
     * reference.
     */
    fun setData(list: List<UsageAppInfo>) {
        this.data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageAppHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return UsageAppHolder(ItemAppUsageBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: UsageAppHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class UsageAppHolder constructor(private val binding: ItemAppUsageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var app: UsageAppInfo

        fun bind(appInfo: UsageAppInfo) {
            app = appInfo

            binding.name.text = appInfo.name
            binding.icon.setImageDrawable(appInfo.icon)
            binding.usageTime.text = appInfo.getUsageTimeFormatted()

            // Both branches set visibility explicitly, so a row never relies on the layout's
            // default for the last-used line.
            if (period == AppsUsageTimeFragment.Period.DAY) {
                binding.lastUsedTime.isVisible = true
                // The text is the str_last_used string, a single space, then the app's formatted
                // last-used time.
                binding.lastUsedTime.text = appCtx.resources.getString(R.string.str_last_used) + " " + appInfo.getLastUsedTimeFormatted()
            } else {
                binding.lastUsedTime.isVisible = false
            }
        }
    }
}
