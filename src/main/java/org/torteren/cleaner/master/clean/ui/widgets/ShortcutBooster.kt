/*
 * Asks the launcher to pin one shortcut that opens BoostActivity. The shortcut gets a fixed id, a
 * label and an icon from resources, and an intent whose action is the same id string.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity

class ShortcutBooster {
  companion object {
    const val actionBoost = "shortcut_boost_1x1"

    fun requestBoostShortcut(context: Context) {
      // Below Android 8.0 (API 26) the method returns without requesting anything.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
      }
      // The id is always the constant, so every request names the same shortcut.
      val builder = ShortcutInfoCompat.Builder(context, actionBoost)
      val shortcutIntent =
        Intent(context, BoostActivity::class.java).apply {
          action = actionBoost
        }
      ShortcutManagerCompat.requestPinShortcut(
        context,
        builder
          .setIntent(shortcutIntent)
          .setShortLabel(context.getString(R.string.one_tap_booster))
          .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_boost_shortcut))
          .build(),
        null,
      )
    }
  }
}
