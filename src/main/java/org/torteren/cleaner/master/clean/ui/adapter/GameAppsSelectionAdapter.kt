/*
 * Holds a plain list of candidate game apps that is replaced wholesale through setData. Tapping a
 * row's add button removes that app from the adapter's own copy, animates the removal and then
 * passes the app to addCallback.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.GameAppInfo
import org.torteren.cleaner.master.clean.databinding.ItemAppGameSelectBinding

/**
 * Displays game apps available for selection
 * Tapping an app's add button removes it from this list and triggers the callback
 */
class GameAppsSelectionAdapter constructor(
    private val addCallback: (GameAppInfo) -> Unit
) :
    RecyclerView.Adapter<GameAppsSelectionAdapter.GameAppSelectionHolder>() {

    private var data: List<GameAppInfo> = emptyList()

    /**
     * The given list is stored by reference. Later removals build a new list, so the caller's list
     * is not modified by this adapter.
     */
    fun setData(list: List<GameAppInfo>) {
        this.data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameAppSelectionHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return GameAppSelectionHolder(ItemAppGameSelectBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: GameAppSelectionHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class GameAppSelectionHolder constructor(private val binding: ItemAppGameSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var app: GameAppInfo

        fun bind(appInfo: GameAppInfo) {
            app = appInfo

            binding.name.text = appInfo.name
            binding.icon.setImageDrawable(appInfo.icon)

            binding.add.setOnClickListener {
                // remove drops the first element equal to appInfo. Example: with [A, B, C],
                // tapping B leaves [A, C].
                this@GameAppsSelectionAdapter.data = data.toMutableList().also { it.remove(appInfo) }
                // The position is read when the click happens, not at bind time, so earlier
                // removals are accounted for. It must come after data is replaced so the item
                // count already matches.
                notifyItemRemoved(bindingAdapterPosition)
                addCallback(appInfo)
            }
        }
    }
}
