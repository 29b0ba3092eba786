/*
 * Clears every table of the given database on a coroutine launched in the supplied scope, so the
 * call returns without waiting for the clearing to finish.
 */
package com.evridor.wepod.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatabaseHelper(private val coroutineScope:CoroutineScope,private val database: WpdDatabase) {
    fun clearAllTables() {
        coroutineScope.launch {
            try {
                database.clearAllTables()
            }catch (ex:Exception){
                // failures while clearing are ignored
            }

        }

    }
}
