/*
 * Sends a named analytics event, with the given key-value pairs packed into a Bundle.
 */
package org.torteren.cleaner.master.clean.utils

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun logEvent(name: String, vararg params: Pair<String, Any>) {
    Firebase.analytics.logEvent(name, bundleOf(*params))
}
