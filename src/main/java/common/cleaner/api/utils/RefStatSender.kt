/*
 * Reports a one-time install record and the install referrer to a given host over HTTPS, and
 * stores a Firebase installation id. send() keeps a random uuid in the "APP" preferences and then
 * starts three independent jobs, each skipped once its preference key exists: a stats GET, a
 * referrer GET built from the Play Install Referrer service, and the Firebase id lookup. Each GET
 * writes its marker key only after a successful response whose JSON "status" is "ok", and writes
 * it on the main thread. Any failure leaves the key unset, so a later send() tries again. All work
 * is asynchronous, and send() returns before any of it finishes.
 */
package common.cleaner.api.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RefStatSender(
        private val context: Context
) {
    companion object {
        const val TAG = "REF"
    }

    /**
     * Holds "uuid", "token" and the "send_stat" and "send_ref" markers; for the two markers only
     * their presence is checked, never their value.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("APP", Context.MODE_PRIVATE)

    fun send(host: String, version: String) {

        // A new client on every call, shared by the stats and referrer requests of that call.
        val client = OkHttpClient()

        // The uuid is created once and reused by every later call; apply() updates the in-memory
        // preferences at once, so the read below already sees the new value.
        if (!sharedPreferences.contains("uuid")) {
            val editor = sharedPreferences.edit()
            editor.putString("uuid", UUID.randomUUID().toString())
            editor.apply()
        }
        val uuid = sharedPreferences.getString("uuid", "")

        if (!sharedPreferences.contains("send_stat")) {
            // Ends as the installer package name, "none" when the package manager returns null, or
            // "unknown" when the lookup throws.
            var installer = "unknown"
            try {
                val installerPackage = context.packageManager.getInstallerPackageName(context.packageName)
                Log.d(TAG, "$installerPackage<-----")
                installer = installerPackage ?: "none"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Stays -1 in the gpstatus parameter if the availability check throws; otherwise the
            // ConnectionResult code is sent, 0 meaning success.
            var code = -1

            try {
                code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                Log.d(TAG, "$code<======")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Request goes to api/stats on the given host, with all four query values
            // percent-encoded by HttpUrl.
            val url = HttpUrl.Builder()
                    .scheme("https")
                    .host(host)
                    .addPathSegment("api")
                    .addPathSegment("stats")
                    .addQueryParameter("uuid", uuid)
                    .addQueryParameter("gpstatus", code.toString())
                    .addQueryParameter("version", version)
                    .addQueryParameter("installer", installer)
                    .build()

            client.newCall(Request.Builder()
                    .url(url)
                    .build()
            ).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                // Called on an OkHttp background thread, not the main thread.
                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // Throwing here skips the marker, so the stats request is made again on a
                        // later send().
                        if (!response.isSuccessful) throw IOException("Unexpected code $response")
                        // A body that is not JSON counts as unsent too.
                        val json = try {
                            JSONObject(response.body!!.string())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // Leaves onResponse without marking; the non-local return is allowed
                            // because use is inline, and use still closes the response.
                            return
                        }
                        // Only the exact string "ok" marks the stats as sent.
                        if (json.has("status") && json.getString("status") == "ok") {
                            // Posted to the main looper so the preference write happens on the
                            // main thread rather than the network thread.
                            Handler(Looper.getMainLooper()).post {
                                sharedPreferences.edit()
                                        .putString("send_stat", "1")
                                        .apply()
                            }
                        }
                    }
                }
            })
        }


        // Runs whether or not the stats send has succeeded; it shares only the uuid and the client
        // with that block.
        if (!sharedPreferences.contains("send_ref")) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            // The listener is called back later, so send() does not wait for the referrer service.
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            try {
                                // Details are read before endConnection, because they come from
                                // the bound service.
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                // Both timestamps are epoch seconds and are turned into date
                                // strings by getDateTime.
                                val referrerClickTime: Long = response.referrerClickTimestampSeconds
                                val appInstallTime: Long = response.installBeginTimestampSeconds
                                referrerClient.endConnection()

                                // Request goes to api/referrer; the whole referrer string is sent
                                // as one query value, encoded by HttpUrl.
                                val urlRef = HttpUrl.Builder()
                                        .scheme("https")
                                        .host(host)
                                        .addPathSegment("api")
                                        .addPathSegment("referrer")
                                        .addQueryParameter("uuid", uuid)
                                        .addQueryParameter("referrer", referrerUrl)
                                        .addQueryParameter("date_click", getDateTime(referrerClickTime))
                                        .addQueryParameter("date_install", getDateTime(appInstallTime))
                                        .build()

                                val request = Request.Builder()
                                        .url(urlRef)
                                        .build()

                                // Same success rule as the stats call, but it marks "send_ref"
                                // instead.
                                client.newCall(request).enqueue(object : Callback {
                                    override fun onFailure(call: Call, e: IOException) {
                                        e.printStackTrace()
                                    }

                                    override fun onResponse(call: Call, response: Response) {
                                        response.use {
                                            if (!response.isSuccessful) throw IOException("Unexpected code $response")
                                            val json = try {
                                                JSONObject(response.body!!.string())
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                                return
                                            }
                                            if (json.has("status") && json.getString("status") == "ok") {
                                                Handler(Looper.getMainLooper()).post {
                                                    sharedPreferences.edit()
                                                            .putString("send_ref", "1")
                                                            .apply()
                                                }
                                            }
                                        }
                                    }
                                })


                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Ends the connection when reading the details or building the
                                // request throws before the endConnection call above is reached.
                                referrerClient.endConnection()
                            }
                        }
                        // These codes are only logged and the connection closed. "send_ref" stays
                        // unset, so a later send() retries.
                        InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                            Log.d(TAG, "SERVICE_DISCONNECTED")
                        }
                        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            Log.d(TAG, "FEATURE_NOT_SUPPORTED")
                        }
                        InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            Log.d(TAG, "SERVICE_UNAVAILABLE")
                        }
                        InstallReferrerResponse.DEVELOPER_ERROR -> {
                            Log.d(TAG, "DEVELOPER_ERROR")
                        }
                    }
                    // For OK the connection is ended inside that branch, so only the other codes,
                    // including any not listed in the when, end it here.
                    if (responseCode != InstallReferrerResponse.OK) referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {

                }
            })
        }

        // The id is fetched once; a failed task has no listener, so "token" stays unset and a
        // later call fetches it again.
        if (!sharedPreferences.contains("token")) {
            FirebaseInstallations.getInstance().id
                    .addOnSuccessListener { id ->
                        sharedPreferences.edit()
                                .putString("token", id)
                                .apply()
                    }
        }
    }

    /**
     * Formats epoch seconds in the device's default time zone, for example 86400 gives "1970-01-02
     * 00:00:00" in UTC, and returns "" if formatting throws.
     */
    private fun getDateTime(seconds: Long): String {
        var dateTime = ""
        try {
            dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(seconds * 1000))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateTime
    }
}
