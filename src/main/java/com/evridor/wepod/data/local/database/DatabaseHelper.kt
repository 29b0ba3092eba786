/*
 * Wipes every table of the WpdDatabase on the given coroutine scope.
 */
package com.evridor.wepod.data.local.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatabaseHelper(private val coroutineScope: CoroutineScope,
                     private val database: WpdDatabase) {


    /**
     * Returns at once, so callers can't wait for the wipe or learn that it failed.
     */
    fun clearAllTables() {
        coroutineScope.launch {
            try {
                database.clearAllTables()
            } catch (e: Exception) {
                // failures while clearing are ignored
            }
        }

    }
}
