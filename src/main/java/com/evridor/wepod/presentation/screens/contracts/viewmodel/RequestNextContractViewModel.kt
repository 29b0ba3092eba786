/*
 * Fetches the next contract for an id and exposes the outcome as Compose-observable screen state.
 * Each call launches in the view model's scope, marks the state LOADING, then collects the
 * repository flow, writing SUCCESS with the emitted response or FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.presentation.screens.contracts.repository.RequestNextContractRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestNextContractViewModel(
    private val repository: RequestNextContractRepository
) : ViewModel() {

    data class ScreenState(
        val result: RequestNextContractResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, id: Long) {
        viewModelScope.launch {
            // The request runs after a failure, or when not loading and either no result is held
            // or forceRefresh is true; for example, status SUCCESS with a result and forceRefresh
            // false skips it.
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (
                        screenState.result == null || forceRefresh))
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.requestNextContract(id)
                    .catch {
                        // Only the status changes here, so any earlier result stays in the state.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
}
