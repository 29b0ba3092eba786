package com.evridor.feature.transferdestination.common.presentation.deposit

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.TransferUtils
import kotlin.math.abs

internal suspend fun validateDepositPaste(
    newDest: String,
    tempDepositLength: MutableIntState,
    resources: Resources,
    currentDepositNumber: MutableState<String>
) {
    // A length change of more than one character is handled as pasted text
    if (abs(newDest.length - tempDepositLength.intValue) > 1) {
        // E.g. stored length 3 and new length 19 differ by 16, so this counts as a paste; deleting
        // one character does not.
        TransferUtils.validatePasteDate(
            newDest,
            { addEditDestinationDepositScreenPasteDateError(resources, currentDepositNumber) },
            { addEditDestinationDepositScreenPasteDateValue(currentDepositNumber) }
        )
        tempDepositLength.intValue = currentDepositNumber.value.length
    } else {
        // Single-character edits update the stored length; the paste branch sets it to the length
        // left in the field after validation.
        tempDepositLength.intValue = newDest.length
    }
}
