/*
 * Three filter kinds, each pairing a label string resource with an array resource of its items.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import org.torteren.cleaner.master.clean.R

enum class FilterBy(@StringRes val labelRes : Int, @ArrayRes val arrayRes : Int) {
    TYPE(R.string.type,R.array.typeFilterItems),
    SIZE(R.string.larger_than,R.array.sizeFilterItems),
    LAST_MODIFY(R.string.older_than,R.array.lastModifyFilterItems)
}
