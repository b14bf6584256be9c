/*
 * Extension functions on SharedPreferences that build property delegates for boolean, long, int
 * and string values, each mapping one Kotlin property to one preference key. Every getter reads
 * with the given default, and every setter writes through edit() and apply(), so the new value is
 * visible in memory at once while the disk write happens in the background. When no key is passed,
 * the property's own name is the key.
 */
package common.cleaner.api.utils.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun SharedPreferences.booleanDelegate(key: String? = null, defaultValue: Boolean = false) =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return this@booleanDelegate.getBoolean(key ?: property.name, defaultValue)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            this@booleanDelegate.edit().putBoolean(key ?: property.name, value).apply()
        }
    }

fun SharedPreferences.longDelegate(
    key: String? = null,
    defaultValue: Long = System.currentTimeMillis()
) =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            val value = this@longDelegate.getLong(key ?: property.name, defaultValue)
            // Persist the default so that a time-based default stays fixed after the first read
            if (value == defaultValue) {
                this@longDelegate.edit().putLong(key ?: property.name, value).apply()
            }
            return value
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            this@longDelegate.edit().putLong(key ?: property.name, value).apply()
        }
    }

fun SharedPreferences.intDelegate(key: String? = null, defaultValue: Int = 0) =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            return this@intDelegate.getInt(key ?: property.name, defaultValue)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            this@intDelegate.edit().putInt(key ?: property.name, value).apply()
        }
    }

fun SharedPreferences.stringDelegate(key: String? = null, defaultValue: String = "") =
    object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String {
            // getString's platform signature allows null, so the elvis keeps the result non-null.
            return this@stringDelegate.getString(
                key ?: property.name,
                defaultValue
            ) ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            this@stringDelegate.edit().putString(key ?: property.name, value).apply()
        }
    }
