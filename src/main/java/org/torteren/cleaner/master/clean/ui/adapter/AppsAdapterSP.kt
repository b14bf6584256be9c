/*
 * Lists apps that hold sensitive permissions, showing each app's name, its icon and a formatted
 * count of its permissions. setData stores the list and redraws all rows. A tap on a row passes
 * the AppPermInfo last bound to that holder to clickCallback, and nothing is selected or changed
 * here.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.AppPermInfo
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ItemAppSpBinding
import splitties.init.appCtx

class AppsAdapterSP(private val clickCallback: (AppPermInfo) -> Unit) :
    RecyclerView.Adapter<AppsAdapterSP.AppPermHolder>() {

    private var data: List<AppPermInfo> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<AppPermInfo>) {
        this.data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppPermHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemAppSpBinding.inflate(layoutInflater, parent, false)
        return AppPermHolder(binding)
    }

    override fun onBindViewHolder(holder: AppPermHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class AppPermHolder(private val binding: ItemAppSpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var app: AppPermInfo? = null

        fun bind(appPermInfo: AppPermInfo) {
            app = appPermInfo
            binding.name.text = appPermInfo.name
            binding.icon.setImageDrawable(appPermInfo.icon)
            // The text comes from the num_sensitive_permissions string resource, with the
            // permission count passed as a string argument and read through appCtx rather than the
            // row's own context. An app with 3 entries in permissions gets "3" substituted.
            binding.permissions.text = appCtx.resources.getString(
                R.string.num_sensitive_permissions,
                appPermInfo.permissions.size.toString()
            )
        }

        init {
            binding.root.setOnClickListener {
                // Taps before the first bind find app null and are ignored.
                app?.let {
                    clickCallback(it)
                }
            }
        }
    }
}
