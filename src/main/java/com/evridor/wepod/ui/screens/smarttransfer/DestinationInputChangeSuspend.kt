package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import kotlin.math.abs

/** Treats a length change of more than one character as a paste and validates it;
 * otherwise only records the new length. */
internal class DestinationInputChangeSuspend(
    private val text: String,
    private val tempLength: MutableIntState,
    private val context: Context,
    private val destinationInput: MutableState<String>,
) {
    suspend fun run() {
        // Any change of two or more characters counts as a paste, e.g. a recorded length of 0 and
        // a 16-character text. Because the difference is absolute, bulk deletions count too.
        if (abs(text.length - getTempDestinationLength(tempLength)) > 1) {
            SmartTransferUtils.putPasteTextToRegex(
                num = text,
                phoneNumber = {
                    ShowInputErrorLauncher(
                        context = context,
                        destinationInput = destinationInput,
                    ).invoke()
                },
                nationalCode = { value ->
                    ClearOrSetDestinationLauncher(
                        destinationInput = destinationInput,
                    ).invoke(value)
                },
            )
            // The length left in the field after the paste becomes the baseline for the next
            // comparison.
            setTempDestinationLength(tempLength, destinationInput.value.length)
        } else {
            // Single-character typing or deletion only moves the baseline used for the next
            // comparison.
            setTempDestinationLength(tempLength, text.length)
        }
    }
}
