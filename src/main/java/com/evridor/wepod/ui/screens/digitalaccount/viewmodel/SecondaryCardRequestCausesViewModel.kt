/*
 * Loads the list of secondary-card request causes into an observable snapshot for Compose, pairing
 * the last list with a call status. It uses the same LOADING, SUCCESS and FAILURE transitions and
 * retry guard as the issuance-cost screen.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.SecondaryCardRequestCausesRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.ArrayList

class SecondaryCardRequestCausesViewModel(
    private val repository: SecondaryCardRequestCausesRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * isRetry forces a reload only when a list is already present and no call is running. Calls
     * made while LOADING are ignored.
     */
    fun loadCauses(isRetry: Boolean) {
        viewModelScope.launch {
            // Load after a failure, or when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || isRetry))) {
                state = state.copy(status = CallStatus.LOADING)

                repository.getCauses()
                    .catch {
                        // The earlier list stays in result, and the next loadCauses call retries
                        // because the status is FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response ->
                        state = state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

}
