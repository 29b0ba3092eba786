package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.SmartTransferPolTransferRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferPolTransferViewModel(
    private val repository: SmartTransferPolTransferRepository
) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * Try to retrieve [PolTransferResponse].
     *
     * [call] method will check current status of operation.
     * If operation status is in Failure state or
     * result is null or result has not been successfully loaded from server yet,
     * [call] method will start operation process.
     *
     */
    fun call(
        amount: Long,
        destIBAN: String,
        type: Int,
        description: String?,
        reason: String?,
        forceUpdate: Boolean = false
    ) {
        viewModelScope.launch {
            // Once a result is held and the status is SUCCESS, later calls are ignored even with a
            // different amount or IBAN, unless forceUpdate is set.
            if (state.status != CallStatus.LOADING &&
                (state.status == CallStatus.FAILURE ||
                        (state.result == null || forceUpdate))
            ) {
                // Marked as running before collecting, so repeated calls while the request runs
                // are skipped by the check above.
                state = state.copy(status = CallStatus.LOADING)
                repository.polTransfer(
                    amount, destIBAN,
                    type, description, reason
                ).catch {
                    // Any earlier result is kept. FAILURE alone is enough for the next call to
                    // send again.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state =
                        state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: PolTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
