/*
 * Binds one bank to the screen callback, so a call with no arguments emits OnItemClick carrying
 * that bank.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse

internal class ContentSectionItemClickAction(
    private val onEvent: (DepositBankListScreenEvents) -> Unit,
    private val item: BankInfoResponse,
) : () -> Unit {
    override fun invoke() {
        onEvent(DepositBankListScreenEvents.OnItemClick(item))
    }
}
