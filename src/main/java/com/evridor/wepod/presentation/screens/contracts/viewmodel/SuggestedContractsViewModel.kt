/*
 * Keeps the suggested-contracts screen state in Compose snapshot state and fills it from the
 * repository for a given id. call checks the current status and result, sets LOADING, then
 * collects the repository flow, storing each emission with SUCCESS or switching to FAILURE when
 * the flow throws; getState returns the current value and setState replaces it wholesale.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.presentation.screens.contracts.repository.SuggestedContractsRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SuggestedContractsViewModel(
    private val repository: SuggestedContractsRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean,id : Long) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE ||
                state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh)
            ) {
                // Setting LOADING before collecting makes a later call skip the guard, so
                // call(true, id) made during a fetch starts nothing.
                state.value = state.value.copy(status = CallStatus.LOADING)
                // Every update goes through copy, so a FAILURE keeps the last good result in
                // place.
                repository.fetchSuggestedContracts(id)
                    .catch { state.value = state.value.copy(status = CallStatus.FAILURE) }
                    .collectLatest { response ->
                        state.value = state.value.copy(
                            result = response,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        var result: SuggestedContractsResponse? = null,
        var status: CallStatus = CallStatus.NOTHING
    )

}
