package com.evridor.wepod.common.util

import com.evridor.core.common.util.PreferenceUtil

/** The app's shared preferences as these callers name them; the store is core's PreferenceUtil. */
object AppPreferences {
    /** The store itself, for callers that take it once and then read and write through it. */
    val preferenceStore: AppPreferences get() = this

    fun getBoolean(key: String, defaultValue: Boolean = false) = PreferenceUtil.getBooleanValue(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = PreferenceUtil.setBooleanValue(key, value)

    fun getString(key: String, defaultValue: String = "") = PreferenceUtil.getStringValue(key, defaultValue)

    fun putString(key: String, value: String?) = PreferenceUtil.setStringValue(key, value)

    fun getInt(key: String, defaultValue: Int) = PreferenceUtil.getIntValue(key, defaultValue)

    fun putInt(key: String, value: Int) = PreferenceUtil.setIntValue(key, value)

    fun getLong(key: String, defaultValue: Long) = PreferenceUtil.getLongValue(key, defaultValue)

    /** The string stored under [key], "" when none (ResourceManager keeps its categories' JSON so). */
    fun get(key: String) = getString(key)

    fun set(key: String, value: String?) = putString(key, value)

    fun put(key: String, value: String?) = putString(key, value)
}
