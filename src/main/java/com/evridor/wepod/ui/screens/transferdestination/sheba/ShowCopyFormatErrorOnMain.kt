/*
 * Runs showCopyFormatError on Dispatchers.Main and suspends until it returns; validateShebaInput
 * passes it to processInput as the error callback.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCopyFormatErrorOnMain(context: Context, shebaNumber: MutableState<String>) {
    withContext(Dispatchers.Main) {
        showCopyFormatError(context, shebaNumber)
    }
}
