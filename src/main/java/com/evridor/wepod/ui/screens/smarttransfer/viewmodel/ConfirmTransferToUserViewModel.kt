/*
 * Sends a transfer confirmation for a code through the repository and exposes its progress and
 * response as Compose-observable state. call moves status to LOADING, then to SUCCESS with the
 * response, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.ConfirmTransferToUserRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConfirmTransferToUserViewModel(private val repository: ConfirmTransferToUserRepository) : ViewModel() {

    data class ScreenState(
        val result: TransferToUserWithLimitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(code: String, force: Boolean) {
        viewModelScope.launch {
            // Requests again after a failure, or when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                // Set before collecting, so a call made while this one is running finds LOADING
                // and skips its request.
                state = state.copy(status = CallStatus.LOADING)
                repository.confirmTransfer(code)
                    .catch {
                        // Only status changes here, so an earlier result stays readable alongside
                        // FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
