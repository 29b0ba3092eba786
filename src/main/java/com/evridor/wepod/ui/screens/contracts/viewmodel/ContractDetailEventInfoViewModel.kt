/*
 * Holds the state of the contract event info screen and fills it through the repository. call
 * checks the current status to decide whether to fetch. If it fetches, it sets LOADING and then
 * collects the repository flow. Each value the flow emits becomes the result with SUCCESS, and an
 * error becomes FAILURE; Compose observes state and redraws on each change.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.ui.screens.contracts.repository.ContractDetailEventInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContractDetailEventInfoViewModel(
    private val repository: ContractDetailEventInfoRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, id: Long, timestamp: Long? = null, count: Int) {
        viewModelScope.launch {
            // After a failure a call always fetches again, even without forceRefresh. Otherwise it
            // fetches only when nothing is loading and there is no result yet or a refresh is
            // forced. For example, SUCCESS with a result and forceRefresh false does nothing.
            val firstTimeFailing = state.status == CallStatus.FAILURE
            val notLoading = state.status != CallStatus.LOADING
            val isNotFresh = state.result == null || forceRefresh
            if (firstTimeFailing || notLoading && isNotFresh) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchEventInfo(id, timestamp, count)
                    .catch {
                        // Only the status changes, so any earlier result stays visible while the
                        // next call retries.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: ContractDetailEventInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
