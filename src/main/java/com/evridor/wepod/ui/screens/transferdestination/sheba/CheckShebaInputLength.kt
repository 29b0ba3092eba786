/*
 * Runs validateShebaInput on Dispatchers.Default, so the length check and any multi-character
 * processing start off the main thread; the caller suspends until it completes.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkShebaInputLength(
    text: String,
    shebaLength: MutableIntState,
    context: Context,
    shebaNumber: MutableState<String>

) = withContext(Dispatchers.Default) {
    validateShebaInput(text, shebaLength, context, shebaNumber)
}
