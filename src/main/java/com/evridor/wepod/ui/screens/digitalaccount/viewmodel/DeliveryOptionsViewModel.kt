/*
 * Loads delivery options for an id into Compose-observable state that moves through NOTHING,
 * LOADING, SUCCESS and FAILURE. The call method launches a coroutine in the view model's scope,
 * marks the state as loading and collects the repository's flow. Each emitted list is stored as a
 * success, and an exception thrown by the flow switches the status to failure.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.DeliveryOptionsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeliveryOptionsViewModel(
    private val repository: DeliveryOptionsRepository,
) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )


    /**
     * After a failure, any call retries. Otherwise the call does nothing while a load is running,
     * or when a result already exists and callAgain is false. For example, with status SUCCESS, a
     * stored result and callAgain false, the method does nothing.
     */
    fun call(callAgain: Boolean, id: Long) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(id)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            } else if (state.status != CallStatus.LOADING && (state.result == null || callAgain)) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(id)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
