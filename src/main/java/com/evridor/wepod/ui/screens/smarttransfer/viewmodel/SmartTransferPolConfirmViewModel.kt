/*
 * Runs the confirmation step of a transfer and exposes its progress as Compose-observable state.
 * call() checks screenState, marks it LOADING, collects the repository's confirmation flow, and
 * stores either the response with SUCCESS or FAILURE. reset() returns to the empty initial state,
 * so a new confirmation can start without forceRefresh.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.SmartTransferPolConfirmRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferPolConfirmViewModel(private val repository: SmartTransferPolConfirmRepository) :
    ViewModel() {

    /**
     * On failure only status changes, so a FAILURE state can still carry an earlier successful
     * result.
     */
    data class ScreenState(
        val result: PolTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Compose snapshot state: composables that read it recompose whenever it is replaced, and
     * every update below assigns a copied object rather than mutating fields.
     */
    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        /**
         * Clearing result also lifts the guard in call, so the next call runs without
         * forceRefresh.
         */
        screenState = ScreenState()
    }

    fun call(
        polTransactionId: String,
        code: String,
        destIban: String?,
        destName: String?,
        sourceIban: String?,
        sourceName: String?,
        amount: Long?,
        trackingCode: String?,
        reason: String?,
        description: String?,
        forceRefresh: Boolean
    ) {
        // Example: status SUCCESS with a result and forceRefresh false returns at 49, while
        // forceRefresh true proceeds. FAILURE always proceeds, and LOADING never does.
        viewModelScope.launch {
            // Retry after a failure; otherwise only start when idle and there is no result yet or a refresh is forced
            if (
                screenState.status != CallStatus.FAILURE
                && (screenState.status == CallStatus.LOADING || (screenState.result != null && !forceRefresh))
            ) {
                return@launch
            }

            // Written before the request starts, so a repeated call during the request hits the
            // LOADING branch of the guard and returns.
            screenState = screenState.copy(status = CallStatus.LOADING)

            repository.confirmPolTransfer(
                polTransactionId = polTransactionId,
                code = code,
                destIban = destIban,
                destName = destName,
                sourceIban = sourceIban,
                sourceName = sourceName,
                amount = amount,
                trackingCode = trackingCode,
                reason = reason,
                description = description
            ).catch {
                // catch sees only errors from the upstream flow, and the previous result is kept.
                screenState = screenState.copy(status = CallStatus.FAILURE)
            }.collectLatest {
                // Every emitted response replaces result.
                screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
            }
        }
    }

}
