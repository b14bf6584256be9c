/*
 * Holds an app's package name, label and icon, plus a selection flag.
 */
package common.cleaner.api.classes

import android.graphics.drawable.Drawable

data class GameAppInfo (val packageName:String,val name:String,var icon: Drawable?)
{
    var isSelect = true
}
