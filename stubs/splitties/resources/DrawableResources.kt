// Stand-in for splitties-resources (drawable): a drawable by resource id.
package splitties.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.drawable(@DrawableRes drawableResId: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableResId)
