/*
 * Keeps a ranking of opened threads in AppPreferences as a JSON list, ordered by how often each
 * thread was opened. addToFavorites loads the list through getFavoriteThreads, bumps or adds the
 * entry, re-sorts it with the open-count comparator and writes it back.
 */
package com.evridor.wepod.presentation.screens.chat.system

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.model.FavoriteThread
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ChatFavoriteThreadsHandler {

    private const val KEY_FAVORITE_THREADS = "favthrs"

    fun addToFavorites(thread: Thread?) {
        logStep("add to favorite threads, title: ${thread?.title}")
        // A null thread is logged and then ignored, with nothing persisted.
        thread ?: return
        val threads = getFavoriteThreads(false)
        // logStep returns Unit, and run on it yields the block result, so this evaluates to the
        // matching entry or null. Entries with a null id never match.
        logStep("find if thread already exists").run {
            threads.find {
                it.id != null && it.id == thread.id
            }
        }?.let { matchThread ->
            logStep("update openCount").run {
                // A null openCount counts as 0, so 3 becomes 4 and null becomes 1. The copy
                // replaces the original at the index of the first equal element.
                matchThread.copy(openCount = (matchThread.openCount ?: 0) + 1).also {
                    threads[threads.indexOf(matchThread)] = it
                }
            }
        } ?: logStep("add new with openCount = 1 and sort list").run {
            threads.add(FavoriteThread(thread.id, thread.title, thread.image, 1))
        }
        // Sorting is descending by open count. sortWith is stable, so entries with equal counts
        // keep their previous order.
        if (threads.size > 1)
            threads.sortWith(FavoriteThreadOpenCountComparator())
        logStep("persist updated list").run {
            Gson().toJson(threads).also {
                AppPreferences.putString(KEY_FAVORITE_THREADS, it)
            }
        }
        logThreads(threads, "updated threads:")
    }

    // Most opened threads first
    class FavoriteThreadOpenCountComparator : Comparator<FavoriteThread> {
        /**
         * Swapping the operands makes the order descending. For counts 140 and 180, compare
         * returns positive, so the 180 entry sorts first.
         */
        override fun compare(o1: FavoriteThread, o2: FavoriteThread): Int =
            (o2.openCount ?: 0).compareTo(o1.openCount ?: 0)
    }

    fun getFavoriteThreads(sample: Boolean = false): ArrayList<FavoriteThread> {
        if (sample)
            return arrayListOf(
                FavoriteThread(1, "الف", null, 154),
                FavoriteThread(2, "ب", null, 140),
                FavoriteThread(3, "پ", null, 180),
                FavoriteThread(4, "ت", null, 154),
                FavoriteThread(5, "ث", null, 140),
                FavoriteThread(6, "جیم", null, 180)
            )
        // With no stored value, "[]" parses to an empty list. If fromJson returns null, a fresh
        // ArrayList is returned, so callers always get a mutable list.
        val json = AppPreferences.getString(KEY_FAVORITE_THREADS, "[]")
        val typeToken: Type = object : TypeToken<ArrayList<FavoriteThread>>() {}.type
        return Gson().fromJson<ArrayList<FavoriteThread>>(json, typeToken) ?: ArrayList()
    }

    private fun logThreads(threads: ArrayList<FavoriteThread>, msg: String) {
    }

    private fun logStep(msg: String) {
    }
}
