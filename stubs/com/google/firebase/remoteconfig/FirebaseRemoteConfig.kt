// Stand-in for firebase-config (FirebaseRemoteConfig): answers from the XML defaults; a fetch activates nothing new.
package com.google.firebase.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import splitties.init.appCtx

class FirebaseRemoteConfig internal constructor() {
    private val defaults = HashMap<String, String>()

    /**
     * Reads a <defaultsMap> of <entry><key>..</key><value>..</value></entry> items.
     */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        appCtx.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            var value = ""
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "key" -> key = parser.nextText()
                        "value" -> value = parser.nextText()
                    }
                } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                    key?.let { defaults[it] = value }
                    key = null
                    value = ""
                }
            }
        }
        return Tasks.forResult(null)
    }

    /**
     * The settings are ignored.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /**
     * Never fetches: the task yields false at once, so only the XML defaults are ever served,
     * unlike the real fetch from the server.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}
