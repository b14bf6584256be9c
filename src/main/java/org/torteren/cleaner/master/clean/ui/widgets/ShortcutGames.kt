/*
 * Asks the launcher to pin a shortcut to GameBoosterActivity whose icon is built from the given
 * app icons over a colored background. The icons are placed into the layers of a layer-list
 * resource, wrapped in an adaptive icon and flattened to a bitmap. The shortcut id gets a numeric
 * suffix so each request pins a new shortcut instead of reusing an id.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.IconCompat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.GameBoosterActivity
import splitties.resources.color
import splitties.resources.drawable

class ShortcutGames {
  companion object {
    const val actionBoost = "shortcut_games_1x1"

    fun requestBoostShortcut(
      context: Context,
      appIconList: List<Drawable>,
    ) {
      // Below API 26 nothing happens, and AdaptiveIconDrawable, used below, also exists only from
      // API 26.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
      }

      fun shortcutIcon(
        list: List<Drawable>,
        colorId: Int,
      ): Drawable {
        val srcDrawable = context.drawable(R.drawable.games_shortcut_src)
        // The cast throws ClassCastException unless the resource inflates to a LayerDrawable.
        val layerDrawable = srcDrawable as LayerDrawable
        // Indexes 0 to 2 fill layers ic1 to ic3, while index 3 and every later index target ic4.
        // With six icons, only the sixth ends up in ic4.
        list.forEachIndexed { index, drawable ->
          layerDrawable.setDrawableByLayerId(
            when (index) {
              0 -> R.id.ic1
              1 -> R.id.ic2
              2 -> R.id.ic3
              else -> R.id.ic4
            },
            drawable,
          )
        }
        return AdaptiveIconDrawable(
          ColorDrawable(context.color(colorId)),
          layerDrawable,
        )
      }
      val iconGames = shortcutIcon(appIconList, R.color.bg_game_shortcut).toBitmap()

      // The first number from the pinned shortcut count that no pinned shortcut uses keeps each new
      // shortcut id unique
      val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
      // Example: two pinned shortcuts, one of them with id shortcut_games_1x1_2, give a start
      // value of 2. That value is taken, so the next one is tried and the id ends in _3.
      val count = generateSequence(pinned.size) { it + 1 }.first { n -> pinned.none { it.id == "${actionBoost}_$n" } }

      val builder = ShortcutInfoCompat.Builder(context, "${actionBoost}_$count")
      val shortcutIntent =
        Intent(context, GameBoosterActivity::class.java).apply {
          action = actionBoost
        }
      ShortcutManagerCompat.requestPinShortcut(
        context,
        builder
          .setIntent(shortcutIntent)
          .setShortLabel(context.getString(R.string.str_games))
          .setIcon(IconCompat.createWithAdaptiveBitmap(iconGames))
          .build(),
        null,
      )
    }
  }
}
