// Stand-in for splitties-resources (color): the colour of a resource id, with the context passed as an argument.
package splitties.resources

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@ColorInt
fun color(context: Context, @ColorRes colorRes: Int): Int = context.color(colorRes)
