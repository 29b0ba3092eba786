/*
 * Seeds the receipt view model with a transfer response; as a suspend function, it can only be
 * called from a coroutine.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol

import com.evridor.core.data.model.PolTransferResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferPolReceiptViewModel

internal suspend fun smartTransferPolReceiptScreenInitialData(
    viewModel: SmartTransferPolReceiptViewModel,
    transferResponse: PolTransferResponse,
) {
    viewModel.setInitialData(
        response = transferResponse
    )
}
