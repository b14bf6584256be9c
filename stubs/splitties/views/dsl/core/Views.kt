// Stand-in for splitties-views-dsl (textView): makes a TextView and runs its set-up block.
package splitties.views.dsl.core

import android.content.Context
import android.widget.TextView

inline fun Context.textView(initView: TextView.() -> Unit = {}): TextView = TextView(this).apply(initView)
