/*
 * Wraps a no-argument suspend action: calling it switches to Dispatchers.Main and there runs the
 * clearing-and-warning block built from the same resources and deposit-number state.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the copy-format-error handling on the main thread.
internal class AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda111(
    val resources: Resources,
    val currentDepositNumber: MutableState<String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // withContext suspends the caller until that block finishes.
        withContext(Dispatchers.Main, AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda1111(resources, currentDepositNumber))
    }
}
