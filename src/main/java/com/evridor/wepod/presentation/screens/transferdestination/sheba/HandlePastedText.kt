/*
 * Tells a paste from typing in the sheba field by comparing the new text length with a stored
 * counter. A paste goes to SmartTransferUtils in SHEBA mode, whose callbacks either store the
 * converted value or clear the field with a warning.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferInputMode
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

import kotlin.math.abs

internal suspend fun handlePastedText(
    text: String,
    counter: MutableIntState,
    context: Context,
    shebaNumber: MutableState<String>
) {
    // A length change of more than one character is treated as a paste
    if (abs(text.length - counter.intValue) > 1) {
        SmartTransferUtils.processPastedText(
            pastedText = text,
            onValidationError = { showCopyFormatErrorOnMain(context, shebaNumber) },
            onSuccess = { result -> onPastedText(shebaNumber, result) },
            inputMode = SmartTransferInputMode.SHEBA
        )
        // Example: with counter 0, a 26-character paste differs by 26, so this branch runs. The
        // counter is then read from shebaNumber, not from the pasted text.
        counter.intValue = shebaNumber.value.length
    } else {
        // Single-character edits store the new length directly.
        counter.intValue = text.length
    }
}
