/*
 * Hands a transfer response and its transfer type to the receipt view model in one suspending
 * call, so callers must run it inside a coroutine.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.receipt

import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.core.enums.CustomerDepositTransferType
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositTransferReceiptViewModel

suspend fun setInitialReceiptData(
    receiptViewModel: CustomerDepositTransferReceiptViewModel,
    data: CustomerDepositTransferResponse,
    transferType: CustomerDepositTransferType
) {
    // Nothing here catches errors, so anything setInitialData throws reaches the caller.
    receiptViewModel.setInitialData(data, transferType)
}
