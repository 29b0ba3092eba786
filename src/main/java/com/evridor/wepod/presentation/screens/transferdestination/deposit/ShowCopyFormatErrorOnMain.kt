/*
 * Runs showCopyFormatError on Dispatchers.Main, so clearing the field and showing the toast happen
 * on the UI thread even when called from Dispatchers.Default.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun showCopyFormatErrorOnMain(
    context: Context,
    destinationNumberState: MutableState<String>
) {
    withContext(Dispatchers.Main) {
        showCopyFormatError(context, destinationNumberState)
    }
}
