/*
 * Composable that takes no arguments and renders only ContractExtendDueDateConfirmTopExtraSection.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

@Composable
internal fun ContractExtendDueDateConfirmLambda() {
    ContractExtendDueDateConfirmTopExtraSection()
}
