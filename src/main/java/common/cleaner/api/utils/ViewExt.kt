/*
 * Helpers that read a view's on-screen position afresh on every call, plus shortcuts for posting a
 * block to the view's message queue.
 */
package common.cleaner.api.utils

import android.view.View

/**
 * Index 0 is the left edge and index 1 the top edge, in screen pixels.
 */
private fun View.locations(): IntArray = IntArray(2).apply {
    this@locations.getLocationOnScreen(this)
}

/**
 * A view 100 pixels wide whose left edge is at screen x 40 has centerX 90f.
 */
fun View.centerX() = locations()[0] + width / 2f
fun View.centerY() = locations()[1] + height / 2f

fun View.x() = locations()[0].toFloat()
fun View.y() = locations()[1].toFloat()

fun View.right() = x() + width
fun View.bottom() = y() + height

/**
 * The block gets the view as receiver, while postThis passes it as the argument; both return
 * post's Boolean.
 */
inline fun <T : View> T.postIt(crossinline postBlock: T.() -> Unit) = this.post {
    postBlock()
}

inline fun <T : View> T.postThis(crossinline postBlock: (T) -> Unit) = this.post {
    postBlock(this)
}
