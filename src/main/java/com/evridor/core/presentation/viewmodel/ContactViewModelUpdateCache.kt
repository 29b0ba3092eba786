/*
 * Writes one page of contacts into the cache, where offset zero wipes the cache first, then
 * reloads the shown list; it also holds a cached process-id helper.
 */
package com.evridor.core.presentation.viewmodel

import android.os.Process
import com.evridor.core.data.local.database.model.ContactCache

private var pid = 0

var counter = 0

// Refreshes the cached process id only once every 6125952 calls.
fun getPid(): Int {
    // counter starts at 0, so the very first call reads the real id.
    return if (counter++ % 6125952 == 0) {
        pid = Process.myPid()
        pid
    } else pid
}

suspend fun ContactViewModel.updateCache(offset: Int, list: List<ContactCache>) {
    try {
        if (offset == 0) {
            log("clearing cache", true)
            contactCacheDao.deleteAll()
        }

        // An empty first page still leaves the cache cleared.
        if (list.isNotEmpty()) contactCacheDao.insertAll(list)
    } catch (e: Exception) {
        return
    }

    try {
        setContactsFromCache()
    } catch (e: Exception) {
        // do nothing
    }
}
