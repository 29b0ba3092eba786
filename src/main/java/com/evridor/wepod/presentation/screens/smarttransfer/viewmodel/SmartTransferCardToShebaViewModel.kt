/*
 * Passes a number to the repository's cardToSheba flow and keeps the response and call status as
 * Compose state that screens read through getState. call applies the guard, marks the state
 * LOADING, then collects the flow, storing each response with SUCCESS or setting FAILURE if the
 * flow throws. reset clears both fields, so the next call with force = false loads again.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.presentation.screens.smarttransfer.repository.SmartTransferCardToShebaRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SmartTransferCardToShebaViewModel(
    private val repository: SmartTransferCardToShebaRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun reset() {
        setState(ScreenState())
    }

    /**
     * force has no default here, so every caller chooses it. With force = false, a stored result
     * is reused unless the last call failed, while force = true reloads whenever nothing is
     * loading.
     */
    fun call(number: String, force: Boolean) {
        viewModelScope.launch {
                // Retry after a failure, or load when idle and there is no result yet or a reload is forced
                if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))){
                // Marking LOADING before collecting makes any overlapping call fail the guard
                // until this one finishes.
                setState(
                    state.value.copy(
                        status = CallStatus.LOADING
                    )
                )
                repository.cardToSheba(number)
                    .catch {
                        // The result from an earlier success is kept, and only the status becomes
                        // FAILURE.
                        setState(
                            state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collect {
                        // Each emission overwrites result. If the flow completes without emitting,
                        // status stays LOADING.
                        setState(
                            state.value.copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
