/*
 * Empties the destination number, then shows a warning toast with the copy-format error string; in
 * this flow it is reached through showCopyFormatErrorOnMain.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType

@Suppress("FunctionName")
internal suspend fun showCopyFormatError(
    context: Context,
    destinationNumberState: MutableState<String>
) {
    setDestinationNumber(destinationNumberState, "")
    ToastHelper.show(
        context.getString(R.string.copy_format_error),
        ToastType.WARNING
    )
}
