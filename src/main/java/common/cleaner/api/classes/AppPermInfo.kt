/*
 * Pairs an app's package name, label and icon with its permission names.
 */
package common.cleaner.api.classes

import android.graphics.drawable.Drawable

data class AppPermInfo(val packageName:String,val name:String,var icon: Drawable?,val permissions: List<String>)
