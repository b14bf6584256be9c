/*
 * Base for loaders that consume a queue of ad unit ids in order.
 */
package org.torteren.cleaner.master.clean.admob.cascade

import java.util.LinkedList

abstract class CascadingLoader<T>(
    protected val adUnitIdList: LinkedList<String>
) {
    abstract fun load(loadCallback: (ad: T?) -> Unit)
}
