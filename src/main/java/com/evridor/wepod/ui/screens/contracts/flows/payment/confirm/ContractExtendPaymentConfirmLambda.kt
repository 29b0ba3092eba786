/*
 * Takes no parameters and hands all of its content to ContractExtendPaymentConfirmTopExtraSection.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

@Composable
internal fun ContractExtendPaymentConfirmLambda() {
    ContractExtendPaymentConfirmTopExtraSection()
}
