/*
 * Four selection modes, each paired with the string resource used as its title.
 */
package org.torteren.cleaner.master.clean.ui.activities.duplicates

import androidx.annotation.StringRes
import org.torteren.cleaner.master.clean.R

enum class Selection(@StringRes val title : Int){
    KEEP_NEWEST(R.string.str_keep_newest),
    KEEP_OLDEST(R.string.str_keep_oldest),
    SELECT_ALL(R.string.str_select_all),
    UNSELECT_ALL(R.string.str_unselect_all)
}
