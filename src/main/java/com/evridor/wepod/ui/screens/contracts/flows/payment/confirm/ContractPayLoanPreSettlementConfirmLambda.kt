/*
 * Internal composable, visible only within its module, that renders nothing beyond
 * ContractPayLoanPreSettlementConfirmTopExtraSection.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

@Composable
internal fun ContractPayLoanPreSettlementConfirmLambda() {
    ContractPayLoanPreSettlementConfirmTopExtraSection()
}
