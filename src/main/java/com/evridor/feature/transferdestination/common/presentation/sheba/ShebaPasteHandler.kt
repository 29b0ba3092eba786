package com.evridor.feature.transferdestination.common.presentation.sheba

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.core.common.util.TransferUtils
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.PasteType

@Suppress("LongParameterList")
private suspend fun handleShebaPaste(
    newDest: String,
    tempShebaLength: MutableIntState,
    resources: Resources,
    currentShebaNumber: MutableState<String>
) {
    // The validation and length check run on IO, so UI state updates must switch back to Main
    // below.
    withContext(Dispatchers.IO) {
        // A length jump of more than one character means the text was pasted rather than typed
        if (abs(newDest.length - tempShebaLength.intValue) > 1) {
            TransferUtils.validatePasteDate(
                newDest,
                pasteDateErrorCallback(resources, currentShebaNumber),
                { pasteText ->
                    withContext(Dispatchers.Main) {
                        updateShebaNumber(pasteText, currentShebaNumber)
                    }
                },
                PasteType.SHEBA
            )
            tempShebaLength.intValue = currentShebaNumber.value.length
        } else {
            // The baseline length is updated for typed input as well as pastes (to the length left
            // in the field after validation), so it tracks the latest length.
            tempShebaLength.intValue = newDest.length
        }
    }
}
