/*
 * Sets up Remote Config defaults from an XML resource and a 60-second minimum fetch interval when
 * the object is first used. Values are then fetched and activated on demand and read by key.
 */
package org.torteren.cleaner.master.clean.utils

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.torteren.cleaner.master.clean.R

object FireConfig {
    private const val TAG = "PCL"

    const val show_onboarding_boost = "onboarding_boost"
    const val show_finish_ad_unit = "show_finish_ad_unit"

    init {
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        Firebase.remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build(),
        )
    }

    /**
     * Results are only logged. string and boolean keep returning default or earlier values until a
     * fetch has been activated.
     */
    fun fetchConfig() {
        Firebase
            .remoteConfig
            .fetchAndActivate()
            .addOnSuccessListener {
                Log.d(TAG, "fetchConfig: success")
            }.addOnFailureListener {
                Log.e(TAG, "fetchConfig: failure: $it")
            }
    }

    fun string(key: String): String = Firebase.remoteConfig.getString(key)

    fun boolean(key: String) = Firebase.remoteConfig.getBoolean(key)
}
