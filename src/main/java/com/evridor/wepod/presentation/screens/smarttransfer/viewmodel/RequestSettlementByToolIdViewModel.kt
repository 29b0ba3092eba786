/*
 * Sends a settlement request through the repository and keeps its response and call status as
 * Compose state that screens read through getState. call checks that state, marks it LOADING, then
 * collects the repository flow. Each emitted response is stored with SUCCESS, and FAILURE is set
 * if the flow throws.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.presentation.screens.smarttransfer.repository.RequestSettlementByToolIdRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestSettlementByToolIdViewModel(
    private val repository: RequestSettlementByToolIdRepository
) : ViewModel() {

    /**
     * Compose snapshot state, so each setState replacement is seen by composables that read
     * getState.
     */
    private val state = mutableStateOf(ScreenState())

    /**
     * Example: after a SUCCESS with a stored result, call(request) does nothing, while
     * call(request, force = true) sends the request again.
     */
    fun call(request: CashWithDrawalRequestModel, force: Boolean = false) {
        viewModelScope.launch {
          // Retry after a failure, or load when idle and there is no result yet or a reload is forced
          if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))){
                // Set before collecting so that a second call arriving in the meantime sees
                // LOADING and is skipped.
                setState(state.value.copy(status = CallStatus.LOADING))
                repository.requestSettlement(request)
                    .catch {
                        // Any earlier result stays in place, and the next call retries whatever
                        // force is.
                        setState(state.value.copy(
                            status = CallStatus.FAILURE
                        ))
                    }
                    .collect {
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
        val result: CashWithdrawalResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
