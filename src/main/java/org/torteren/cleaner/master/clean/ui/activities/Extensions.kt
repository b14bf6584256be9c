/*
 * Opens the main screen over a fresh task when the activity was started by a shortcut-style
 * action.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.content.Intent
import java.util.Locale

fun Activity.openMainIfFromShortcut() {
    val action = intent.action.orEmpty().lowercase(Locale.ROOT)
    if (!action.contains("shortcut") && !action.contains("startfrom")) return
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // Only this action, in any case, adds the first-open extra. "startfrom" already matched it
    // because the action was lowercased.
    if (action.equals("startFromBoostOffer", ignoreCase = true)) intent.putExtra("isFirstOpenMain", true)
    startActivity(intent)
}
