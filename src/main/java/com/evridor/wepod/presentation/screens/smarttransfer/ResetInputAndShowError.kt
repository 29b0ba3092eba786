/*
 * Clears the destination text, then shows a warning toast with the smart-transfer input error
 * string.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.R.string as StringResources

internal fun resetInputAndShowError(
    context: Context,
    destinationTextState: MutableState<String>
) {
    // The field is emptied before the toast appears, so the user re-enters the destination from
    // blank.
    setDestinationText(destinationTextState, "")
    showToast(
        msg = context.getString(
            StringResources.smart_transfer_input_error,
        ),
        type = ToastType.WARNING,
    )
}
