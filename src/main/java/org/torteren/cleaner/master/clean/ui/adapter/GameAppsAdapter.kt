/*
 * Shows game apps as a diffed list with two behaviours fixed at construction: a plain list where
 * tap and long press go to the listener, or a selection list where each tap toggles a check mark.
 * Selection state lives in the adapter-level selectedMap, not in the items, so it survives
 * rebinding and list updates. Each bind reads that map to tint the check, and each click writes it
 * before notifying the listener. Row identity for diffing is decided by diffCallback at the bottom
 * of the file.
 */
package org.torteren.cleaner.master.clean.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.cleaner.api.classes.GameAppInfo
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ItemAppGameBinding
import splitties.init.appCtx
import splitties.resources.colorSL

/**
 * selectionMode is a val, so every holder is bound under the same mode for the adapter's lifetime.
 */
class GameAppsAdapter constructor(
    private val selectionMode: Boolean = false,
    private val clickListener: GameClickListener,
) :
    ListAdapter<GameAppInfo, GameAppsAdapter.GameAppHolder>(diffCallback) {

    /**
     * Keys match through GameAppInfo's equals and hashCode, and a missing key counts as
     * unselected. This class only adds or flips entries and never removes them.
     */
    val selectedMap: HashMap<GameAppInfo, Boolean> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameAppHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return GameAppHolder(ItemAppGameBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: GameAppHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class GameAppHolder constructor(private val binding: ItemAppGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var app: GameAppInfo

        fun bind(appInfo: GameAppInfo) {
            app = appInfo

            binding.name.text = appInfo.name
            binding.icon.setImageDrawable(appInfo.icon)

            binding.checkContainer.isVisible = selectionMode
            // Only selection mode reads the map. Otherwise the check container is hidden and the
            // long-click listener is attached instead.
            if (selectionMode) {
                updateCheck(selectedMap[appInfo] ?: false)
            } else {
                itemView.setOnLongClickListener {
                    clickListener.onLongClick(appInfo)
                    true
                }
            }

            itemView.setOnClickListener {
                if (selectionMode) {
                    // Example: an app with no entry reads false, so it becomes true and tinted
                    // accent. A second tap flips it back to false and the secondary text colour.
                    val state = !(selectedMap[appInfo] ?: false)
                    selectedMap[appInfo] = state
                    updateCheck(state)
                }
                // This runs in both modes and after the toggle, so in selection mode the listener
                // already sees the updated selectedMap.
                clickListener.onClick(appInfo)
            }
        }

        private fun updateCheck(newState: Boolean) {
            binding.check.imageTintList = appCtx.colorSL(if (newState) R.color.colorAccent else R.color.text_secondary)
        }
    }

    interface GameClickListener {
        fun onClick(gameAppInfo: GameAppInfo)
        /**
         * The empty default means implementers only have to supply onClick.
         */
        fun onLongClick(gameAppInfo: GameAppInfo) {}
    }
}

/**
 * Rows are the same app when the package matches; their content is compared in full.
 */
private val diffCallback = object : DiffUtil.ItemCallback<GameAppInfo>() {
    // When two rows have the same package but different contents, DiffUtil rebinds that row in
    // place rather than removing and inserting it.
    override fun areItemsTheSame(oldItem: GameAppInfo, newItem: GameAppInfo) =
        oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: GameAppInfo, newItem: GameAppInfo) = oldItem == newItem
}
