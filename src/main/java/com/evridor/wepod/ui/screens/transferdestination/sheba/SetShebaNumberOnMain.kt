/*
 * Suspends while setShebaNumber runs on Dispatchers.Main, letting background callers such as
 * validateShebaInput update the state on the main thread.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setShebaNumberOnMain(shebaNumber: MutableState<String>, text: String) {
    withContext(Dispatchers.Main) {
        setShebaNumber(shebaNumber, text)
    }
}
