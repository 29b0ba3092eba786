/*
 * Validation-error callback for a paste. It moves to the Main dispatcher so that the state reset
 * and toast in showCopyFormatError run on the UI thread.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCopyFormatErrorOnMain(
    context: Context,
    shebaNumber: MutableState<String>
) {
    withContext(Dispatchers.Main) {
        showCopyFormatError(context, shebaNumber)
    }
}
