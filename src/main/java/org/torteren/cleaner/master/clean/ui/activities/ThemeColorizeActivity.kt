/*
 * Base activity that recolours its root view, toolbar and status bar from one colour pair, and
 * supplies an empty permission-cancel handler.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

@SuppressLint("Registered")
abstract class ThemeColorizeActivity<VB: ViewBinding> : CommonActivity() {

    abstract val binding: VB
    abstract val toolbar: Toolbar

    override fun requestPermissionCancel() {}

    fun setThemeColor(bgColor: Int, textColor: Int) {
        binding.root.setBackgroundColor(bgColor)
        toolbar.setBackgroundColor(bgColor)
        toolbar.setTitleTextColor(textColor)
        toolbar.navigationIcon?.let {
            // mutate() keeps the tint from reaching other drawables that share this icon's state.
            it.mutate()
            it.setTint(textColor)
        }
        window?.statusBarColor = bgColor
    }

}
