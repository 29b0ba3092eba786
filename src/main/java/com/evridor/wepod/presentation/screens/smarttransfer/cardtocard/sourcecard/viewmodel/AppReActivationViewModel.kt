/*
 * Holds the result and status of one app reactivation request as Compose-observable state, and
 * runs that request on demand. call launches a coroutine in viewModelScope that checks the current
 * state, marks it LOADING, then collects the repository flow. Each emitted response is stored with
 * SUCCESS, and status turns to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.AppReActivationRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppReActivationViewModel(
    private val repository: AppReActivationRepository
) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ShaparakRequestEnrollmentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(isForceCall: Boolean) {

        viewModelScope.launch {

            // Retry after a failure, otherwise only when idle and nothing is loaded yet or a reload is forced
            val state1 = state
            // Example: SUCCESS with a result and isForceCall false is skipped. LOADING is always
            // skipped, since FAILURE is tested first and the other branch needs a status other
            // than LOADING.
            if (state1.status == CallStatus.FAILURE || ((state1.status != CallStatus.LOADING) && (state1.result == null || isForceCall))) {

                state = state.copy(status = CallStatus.LOADING)

                repository.requestAppReactivation()
                    .catch {
                        // Only status changes here, so a result from an earlier success stays
                        // visible after a failed retry.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response ->
                        state = state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
