package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the pasted text to the deposit number on the main thread.
internal class AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda1112(
    val currentDepositNumber: MutableState<String>,
) : suspend (String) -> Unit {
    /**
     * Hands pasteData to the main thread unchanged. No format check happens here, so any string,
     * even an empty one, is applied.
     */
    override suspend fun invoke(pasteData: String) {
        withContext(Dispatchers.Main, AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda11112(pasteData, currentDepositNumber))
    }
}
