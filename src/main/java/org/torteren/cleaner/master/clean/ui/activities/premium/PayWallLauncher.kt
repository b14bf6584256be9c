/*
 * Opens PayWallActivityV2 when FireConfig's "paywall_type" string is "v2", and PayWallActivityV1
 * for any other value.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

import android.content.Context
import android.content.Intent
import org.torteren.cleaner.master.clean.utils.FireConfig

object PayWallLauncher {
    fun launch(context : Context){
        val activityClass = when(FireConfig.string("paywall_type")){
            "v2" -> PayWallActivityV2::class.java
            else -> PayWallActivityV1::class.java
        }
        context.startActivity(Intent(context,activityClass))
    }
}
