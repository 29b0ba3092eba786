/*
 * Stores an accepted paste in the shared deposit-number state on the main thread, replacing the
 * previous value.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Puts the pasted text into the deposit number.
internal class AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda11112(
    val pasteData: String,
    val currentDepositNumber: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is stored exactly as received, with no trimming or checks here.
        currentDepositNumber.value = pasteData
    }
}
