/*
 * Switches to the Main dispatcher to run resetInputAndShowError. This lets callers on other
 * dispatchers clear the text and show the toast.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showInputErrorOnMain(
    context: Context,
    destinationTextState: MutableState<String>
) {
    withContext(Dispatchers.Main) {
        resetInputAndShowError(context, destinationTextState)
    }
}
