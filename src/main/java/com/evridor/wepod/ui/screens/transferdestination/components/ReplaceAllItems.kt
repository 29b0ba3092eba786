package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.snapshots.SnapshotStateList

// Replaces the target list's contents with the items of the source list.
private class ReplaceAllItems<T>(
    private val target: androidx.compose.runtime.snapshots.SnapshotStateList<T>,
    private val source: SnapshotStateList<T>
) {
    suspend fun invokeSuspend(): Boolean {
        // Clearing first drops stale items; if target and source are one list, both end empty and
        // false returns.
        target.clear()
        return target.addAll(source)
    }
}
