/*
 * Keeps a most-recently-used list of emoji strings, oldest first and newest last, saved as JSON
 * under the "muij" preference key. Each public method reloads the list from preferences first, and
 * addEmoji writes the changed list back.
 */
package com.evridor.wepod.presentation.screens.chat.emoji

import com.evridor.wepod.common.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MostUsedEmojisHandler {

    private var mostUsedEmojis = ArrayList<String>()

    init {
        getListFromPref()
    }

    private fun getListFromPref() {
        val preferences = AppPreferences.preferenceStore
        // If the stored value is an empty string, parsing is skipped and the list already in
        // memory stays as it is.
        if (preferences.getString("muij", "") != "") {
            val gson = Gson()
            val typeToken = object : TypeToken<java.util.ArrayList<String>>() {}.type
            mostUsedEmojis = gson.fromJson(preferences.getString("muij"), typeToken)
        }
    }


    private fun updatePref() {
        val preferences = AppPreferences.preferenceStore
        val gson = Gson()
        val typeToken = object : TypeToken<java.util.ArrayList<String>>() {}.type
        val muijJson = gson.toJson(mostUsedEmojis, typeToken)
        preferences.putString("muij", muijJson)
    }

    // Moves the emoji to the end of the list, keeping at most 20 entries
    fun addEmoji(emoji: String) {
        getListFromPref()
        if (mostUsedEmojis.contains(emoji)) {
            val index = mostUsedEmojis.indexOf(emoji)
            mostUsedEmojis.removeAt(index)
        }
        // The trim runs after the duplicate is removed. With 20 entries, re-adding an existing
        // emoji leaves 19, so nothing is evicted, while a new emoji evicts index 0, the oldest.
        if (mostUsedEmojis.size >= 20) {
            mostUsedEmojis.removeAt(0)
        }
        mostUsedEmojis.add(emoji)
        updatePref()
    }

    fun getMostUsedEmojis(): List<String> {
        getListFromPref()
        // Returns a copy, so callers cannot change the internal list.
        return mostUsedEmojis.toList()
    }
}
