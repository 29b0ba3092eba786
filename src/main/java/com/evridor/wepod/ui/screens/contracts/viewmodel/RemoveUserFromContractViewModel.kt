/*
 * Sends a remove-user request for a contract id and tracks it in Compose-observable state. call
 * launches in viewModelScope and marks LOADING. It then stores each value the repository flow
 * emits together with SUCCESS, or sets FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.RemoveUserFromContractRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemoveUserFromContractViewModel(
    private val repository: RemoveUserFromContractRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        forceRefresh: Boolean = false,
        id: Long,
    ) {
        viewModelScope.launch {
            // With forceRefresh false, a second call after SUCCESS is skipped, so repeating the
            // removal needs forceRefresh true. A FAILURE always allows a retry.
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.removeUserFromContract(id)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }

            }
        }
    }

    /**
     * result stays null until the first emission, and NOTHING marks a request that was never
     * started.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
