/*
 * Sets the destination text to empty, then resolves the input error string through the given
 * context and shows it with an orange circle drawable through NotificationUtil.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil

/** Clears the destination input and shows the input error notification. */
internal class ShowInputErrorSuspend(
    private val context: Context,
    private val destinationInput: MutableState<String>,
) {
    fun run() {
        // Clearing comes first, so the paste check afterwards reads an empty field and its next
        // length baseline becomes zero.
        setDestinationText(destinationInput, "")
        NotificationUtil.showMessage(
            context.getString(StringRes.smart_transfer_input_error),
            DrawableRes.circle_orange,
        )
    }
}
