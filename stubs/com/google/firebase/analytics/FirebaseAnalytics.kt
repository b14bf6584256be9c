// Stand-in for firebase-analytics (FirebaseAnalytics): events are recorded locally, in Logcat, and sent nowhere.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "logEvent: $name ${params ?: ""}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
    }
}
