/*
 * Holds one app's package name, label, byte size and icon, and turns the size into readable text.
 */
package common.cleaner.api.classes

import android.graphics.drawable.Drawable
import common.cleaner.api.utils.BytesFormatter

data class AppInfo(val packageName:String,val name:String,var size:Long,var icon:Drawable?,var lastUpdateTime:Long=0)
{
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; new instances
     * start selected.
     */
    var isSelect = true

    fun getSizeFormatted():String
    {
        return BytesFormatter(size).byteSize(1).format()
    }
}
