// Stand-in for splitties-dimensions (dp): dp to pixels for a view's display.
package splitties.dimensions

import android.view.View

fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
