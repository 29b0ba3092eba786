/*
 * Maps one transaction-id Resource onto SmartTransferPayaConfirmViewModel's screenState. Success
 * goes to the caller's callback with the state untouched. Error and Loading both clear
 * shebaTransferResult and set exactly one of the two flags.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.TransactionIdModel

fun SmartTransferPayaConfirmViewModel.handleTransactionIdResult(
    result: Resource<*>,
    onSuccess: (TransactionIdModel?) -> Unit,
) {
    when (result) {
        is Resource.Success -> {
            // The safe cast yields null for missing or differently typed data, so onSuccess must
            // handle null.
            onSuccess.invoke(result.data as? TransactionIdModel)
        }

        is Resource.Error -> {
            // The error payload is kept only when it is a ServerErrorEvent. Otherwise
            // serverInternalError becomes null.
            screenState.value = screenState.value.copy(
                shebaTransferResult = null,
                isShebaTransferLoading = false,
                isShebaTransferError = true,
                serverInternalError = result.data as? ServerErrorEvent
            )
        }

        is Resource.Loading -> {
            screenState.value = screenState.value.copy(
                shebaTransferResult = null,
                isShebaTransferLoading = true,
                isShebaTransferError = false,
                serverInternalError = null
            )
        }
    }
}
