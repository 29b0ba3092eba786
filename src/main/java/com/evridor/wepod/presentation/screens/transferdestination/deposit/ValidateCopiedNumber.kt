/*
 * Tells pasted input from typing by comparing the new text length with the length kept in
 * lengthState, sends pastes to processPastedText and keeps the stored length current.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import kotlin.math.abs

@Suppress("FunctionName")
internal suspend fun validateCopiedNumber(
    text: String,
    lengthState: MutableIntState,
    context: Context,
    destinationNumberState: MutableState<String>
) {
    // Example: a stored length of 4 and new text of 16 characters differ by 12, which counts as a
    // paste; because abs is used, deleting 16 characters at once counts too.
    val prevLength = getIntStateValue(lengthState)
    // A length change of more than one character is treated as pasted text
    if (abs(text.length - prevLength) > 1) {
        setIntStateValue(lengthState, text.length)
        // Each callback then replaces the stored length: 0 on error to match the emptied field, or
        // the sanitized length on success.
        SmartTransferUtils.processPastedText(
            text = text,
            onCopyFormatError = {
                setIntStateValue(lengthState, 0)
                showCopyFormatErrorOnMain(context, destinationNumberState)
            },
            onSanitizedValue = { sanitized ->
                setIntStateValue(lengthState, sanitized.length)
                onDestinationNumberChanged(sanitized, destinationNumberState)
            }
        )
    } else {
        // Single-character edits store the new length directly.
        setIntStateValue(lengthState, text.length)
    }
}
