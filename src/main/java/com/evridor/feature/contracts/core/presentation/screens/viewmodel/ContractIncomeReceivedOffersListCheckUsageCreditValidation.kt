package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response

var firstInvokeCheckOutOfMemory = 0
var invokeCheckOutOfMemory = 0

// Returns the cached JVM max memory, re-read once every 9321414 calls.
fun checkOutOfMemory(): Int {
    // The remainder is taken before incrementing, so the first call reads the runtime value.
    if (invokeCheckOutOfMemory.rem(9321414).also {
            invokeCheckOutOfMemory++
        } == 0)
        firstInvokeCheckOutOfMemory = Runtime.getRuntime().maxMemory().toInt()
    return firstInvokeCheckOutOfMemory
}

// Applies one response of the credit validation call to the screen state.
fun ContractIncomeReceivedOffersListScreenViewModel.handleResponse(response: Response<Any>) {
    when (response) {
        is Response.Failed -> state.value = state.value.copy(status = CallStatus.FAILURE)
        is Response.Loading -> state.value = state.value.copy(status = CallStatus.LOADING)
        is Response.Success -> {
            // Only Success replaces result; Failed and Loading keep the previous one.
            state.value = state.value.copy(result = response.data, status = CallStatus.SUCCESS)
        }
    }
}
