/*
 * Displays a list of sensitive permissions, one row per entry with its name and description.
 * setData keeps the given list as it is and redraws all rows. The holders register no listeners,
 * so tapping a row does nothing here.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.SensitivePermission
import org.torteren.cleaner.master.clean.databinding.ItemSensPermissionBinding

class AppSensPermAdapter :
    RecyclerView.Adapter<AppSensPermAdapter.SensPermHolder>() {

    private var data: List<SensitivePermission> = listOf()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SensitivePermission>) {
        // The caller's list is stored without copying, and both getItemCount and onBindViewHolder
        // read from that same list.
        this.data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensPermHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemSensPermissionBinding.inflate(layoutInflater, parent, false)
        return SensPermHolder(binding)
    }

    override fun onBindViewHolder(holder: SensPermHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, which is data.size.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class SensPermHolder(private val binding: ItemSensPermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var permission: SensitivePermission? = null

        fun bind(permInfo: SensitivePermission) {
            permission = permInfo
            binding.name.text = permInfo.name
            binding.description.text = permInfo.description
        }
    }
}
