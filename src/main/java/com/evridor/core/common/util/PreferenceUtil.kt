package com.evridor.core.common.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's key-value store: one private SharedPreferences file, reached through the companion.
 * The callers pass the keys; objects are kept as Gson JSON.
 * [init] takes the app's context before anything reads or writes; WepodApplication.onCreate calls it.
 */
class PreferenceUtil {
    companion object {
        private lateinit var preferences: SharedPreferences

        fun init(context: Context) {
            preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        }

        @JvmOverloads
        fun getStringValue(key: String, defaultValue: String = ""): String =
            preferences.getString(key, defaultValue) ?: defaultValue

        fun setStringValue(key: String, value: String?) {
            preferences.edit().putString(key, value).apply()
        }

        @JvmOverloads
        fun getBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
            preferences.getBoolean(key, defaultValue)

        fun setBooleanValue(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }

        fun getIntValue(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

        fun setIntValue(key: String, value: Int) {
            preferences.edit().putInt(key, value).apply()
        }

        fun getLongValue(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

        fun setLongValue(key: String, value: Long) {
            preferences.edit().putLong(key, value).apply()
        }

        fun getObject(key: String, type: Type): Any? =
            preferences.getString(key, null)?.let { Gson().fromJson<Any>(it, type) }

        fun setObjectValue(key: String, value: Any) {
            preferences.edit().putString(key, Gson().toJson(value)).apply()
        }

        fun removeValue(key: String) {
            preferences.edit().remove(key).apply()
        }

        /** The stored name of a setting's key: the key as given ("cc", "ele"), as the V2 stores keep them. */
        fun resolveKey(key: String): String = key

        /** On logout: everything kept for the signed-in user goes. */
        fun clearSession() {
            preferences.edit().clear().apply()
        }
    }
}
