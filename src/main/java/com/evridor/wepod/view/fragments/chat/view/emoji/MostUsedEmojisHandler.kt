/*
 * Keeps a list of recently used emojis as a JSON string array under the "muij" preference. The
 * list is reloaded before every read or write, so each instance sees changes saved by other
 * instances.
 */
package com.evridor.wepod.view.fragments.chat.view.emoji

import com.evridor.wepod.common.util.PreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MostUsedEmojisHandler {
    private var list = arrayListOf<String>()

    init {
        getListFromPref()
    }

    private fun getListFromPref() {
        val string = PreferenceHelper.getString("muij", "")
        // An empty stored string leaves the in-memory list unchanged, so the first use starts with
        // an empty list.
        if (string != "") {
            val typeToken = object : TypeToken<ArrayList<String>>() {
            }.type
            list = Gson().fromJson(
                PreferenceHelper.getString("muij"), typeToken
            )
        }
    }

    private fun updatePref() {
        val typeToken = object : TypeToken<ArrayList<String>>() {
        }.type
        PreferenceHelper.putString("muij", Gson().toJson(list, typeToken))
    }

    // Keeps at most 20 emojis, the most recently used one last
    fun addEmoji(emoji: String) {
        getListFromPref()
        // Removing an existing entry first keeps each emoji unique and moves a reused emoji to the
        // end.
        if (list.contains(emoji)) {
            val indexOf = list.indexOf(emoji)
            list.removeAt(indexOf)
        }
        if (list.size >= 20) {
            list.removeAt(0)
        }
        list.add(emoji)
        updatePref()
    }

    fun getList(): List<String> {
        getListFromPref()
        return list.toList()
    }
}
