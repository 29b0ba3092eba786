package com.evridor.feature.transferdestination.common.presentation.deposit

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private suspend fun launchDepositPasteValidation(
    newDest: String,
    tempDepositLength: MutableIntState,
    resources: Resources,
    currentDepositNumber: MutableState<String>
) {
    // The caller suspends until validateDepositPaste returns, with the validation run under the
    // context given by Dispatchers.l().
    withContext(Dispatchers.Default) {
        validateDepositPaste(
            newDest = newDest,
            tempDepositLength = tempDepositLength,
            resources = resources,
            currentDepositNumber = currentDepositNumber
        )
    }
}
