/*
 * Fetches the secondary-card issuance cost and exposes it to Compose as one observable snapshot of
 * the last response plus a call status. loadCost moves the status to LOADING, then to SUCCESS or
 * FAILURE, and resetState clears both.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.SecondaryCardIssuanceCostRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SecondaryCardIssuanceCostViewModel(
    private val repository: SecondaryCardIssuanceCostRepository
) : ViewModel() {

    /**
     * Every update replaces the whole snapshot through copy, so Compose readers recompose and the
     * field not being changed keeps its value.
     */
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: RequestSecondaryCardCostResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun resetState() {
        // After this, the next loadCost(false) fetches again, because result is null and status is
        // NOTHING.
        state = ScreenState()
    }

    /**
     * With a cost loaded and status SUCCESS, loadCost(false) does nothing and loadCost(true)
     * fetches again. A FAILURE status refetches whatever isRetry is.
     */
    fun loadCost(isRetry: Boolean) {
        viewModelScope.launch {
            // Load after a failure, or when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || isRetry))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchIssuanceCost()
                    .catch {
                        // Only the status changes here, so a cost from an earlier successful call
                        // stays in result.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response ->
                        state = state.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
