/*
 * Submits a new transfer and tracks the outcome in Compose-observable screenState. call() checks
 * the current state, marks it LOADING, collects the repository's submit flow, and records the
 * response with SUCCESS or an error with FAILURE. No reset exists here, so once a result is stored
 * only a failure or forceRefresh lets call run again.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.SmartTransferPolTransferRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferPolTransferViewModel(private val repository: SmartTransferPolTransferRepository) :
    ViewModel() {

    /**
     * status says where the last request stands. result keeps the last response, even after a
     * later FAILURE.
     */
    data class ScreenState(
        val result: PolTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Replaced with copies on every change, so readers in Compose recompose from whole snapshots.
     */
    var screenState by mutableStateOf(ScreenState())

    fun call(
        amount: Long,
        destIBAN: String,
        reasonId: Int,
        description: String?,
        trackingCode: String?,
        forceRefresh: Boolean = false
    ) {
        /**
         * Example: after a successful submit, call(..., forceRefresh = false) exits at 113, and
         * the default argument gives exactly this case.
         */
        viewModelScope.launch {
            // Retry after a failure; otherwise only start when idle and there is no result yet or a refresh is forced
            if (
                screenState.status != CallStatus.FAILURE
                && (screenState.status == CallStatus.LOADING || (screenState.result != null && !forceRefresh))
            )
                return@launch

            // Setting LOADING first makes overlapping calls stop at the guard until this request
            // ends.
            screenState = screenState.copy(status = CallStatus.LOADING)

            repository.submitPolTransfer(
                amount = amount, destIBAN = destIBAN,
                reasonId = reasonId, description = description,
                trackingCode = trackingCode
            ).catch {
                // Errors thrown by the flow end collection here, and result is left untouched.
                screenState = screenState.copy(status = CallStatus.FAILURE)
            }.collectLatest {
                // Each emission overwrites the stored response.
                screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
            }
        }
    }

}
