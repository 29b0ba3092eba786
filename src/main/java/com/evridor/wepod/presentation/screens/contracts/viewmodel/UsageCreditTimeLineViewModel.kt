/*
 * Loads a usage credit timeline for an id into Compose snapshot state that screens read through
 * getState. call decides from the stored status and result whether to fetch, marks LOADING, and
 * collects the repository flow, recording each emitted model as SUCCESS, or FAILURE if the flow
 * throws; setState lets a caller overwrite the whole state.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.presentation.screens.contracts.repository.UsageCreditTimeLineRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UsageCreditTimeLineViewModel(private val repository: UsageCreditTimeLineRepository) :
    ViewModel() {

    private val state = mutableStateOf(ScreenState())

    /**
     * With the default forceRefresh false, a SUCCESS state holding a model fetches nothing;
     * passing true reloads it, and a FAILURE status reloads whatever the flag.
     */
    fun call(forceRefresh: Boolean = false, id: Long) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE ||
                state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh)
            ) {
                state.value = state.value.copy(status = CallStatus.LOADING)
                repository.fetchUsageCreditTimeline(id)
                    .catch {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { model ->
                        state.value = state.value.copy(
                            result = model,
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

    /**
     * Starts as NOTHING with no model, which makes the first call fetch.
     */
    data class ScreenState(
        var result: UsageCreditTimeLineModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    )
}
