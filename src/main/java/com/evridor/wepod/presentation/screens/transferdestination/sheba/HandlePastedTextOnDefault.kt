/*
 * Runs the paste check on the Default dispatcher. The callbacks it triggers switch back to Main on
 * their own before they touch Compose state.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handlePastedTextOnDefault(
    text: String,
    counter: MutableIntState,
    context: Context,
    shebaNumber: MutableState<String>
) {
    withContext(Dispatchers.Default) {
        handlePastedText(text, counter, context, shebaNumber)
    }
}
