// Stand-in for splitties-toast (toast, createToast): toasts from a context.
package splitties.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.createToast(text: CharSequence, duration: Int): Toast = Toast.makeText(this, text, duration)

fun Context.toast(text: CharSequence) = createToast(text, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes msgResId: Int) = toast(getText(msgResId))
