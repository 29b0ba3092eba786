/*
 * Loads the card enrollment response for a transaction id and exposes it, with its call status, as
 * Compose state. call starts a coroutine that checks the current state, sets LOADING, then
 * collects repository.call(transactionId). Each emitted response is stored with SUCCESS, while an
 * exception from the flow leaves the old result in place and sets FAILURE.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.data.model.ShaparakCardEnrollmentResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.CardEnrollmentRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CardEnrollmentViewModel(private val repository: CardEnrollmentRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ShaparakCardEnrollmentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * isForceCall defaults to false, so a plain call after a success does nothing. A new
     * transactionId is also ignored unless forced, since the gate looks only at status and whether
     * a result exists.
     */
    fun call(transactionId: String, isForceCall: Boolean = false) {

        viewModelScope.launch {

            // Retry after a failure, otherwise only when idle and nothing is loaded yet or a reload is forced
            val state1 = state
            if (state1.status == CallStatus.FAILURE || ((state1.status != CallStatus.LOADING) && (state1.result == null || isForceCall))) {

                state = state.copy(status = CallStatus.LOADING)

                repository.call(transactionId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response ->
                        state = state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
