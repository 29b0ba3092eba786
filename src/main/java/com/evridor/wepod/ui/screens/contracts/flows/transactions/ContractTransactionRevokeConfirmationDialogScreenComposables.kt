/*
 * Previews the revoke confirmation dialog content with a fixed label, the NOTHING call status and
 * two empty callbacks.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.util.CallStatus

object ContractTransactionRevokeConfirmationDialogScreenComposables {
    val previewContent: @Composable () -> Unit = {
        ContentSection(
            "اعتبار",
            CallStatus.NOTHING,
            {

            },
            {

            })
    }
}
