// Stand-in for splitties-views (startPadding, topPadding): one side of a view's padding.
package splitties.views

import android.view.View

var View.startPadding: Int
    get() = paddingStart
    set(value) = setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
