/*
 * Loads the usage credit details of a contract and exposes them as state that Compose observes.
 * call decides from the current status whether to fetch. After a failure it always fetches again.
 * Otherwise it fetches only when nothing is loading and there is no result or a refresh is forced.
 * Both paths set LOADING first and then collect the repository flow: each value becomes the result
 * with SUCCESS, and an error sets FAILURE.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.ui.screens.contracts.repository.ContractDetailsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContractDetailsViewModel(
    private val repository: ContractDetailsRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean, id: Long) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchContractDetails(id)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            } else if (state.status != CallStatus.LOADING) {
                // With a result already present, only forceRefresh true starts a new fetch. A call
                // made during LOADING reaches neither branch and is ignored.
                if (state.result == null || forceRefresh) {
                    state = state.copy(status = CallStatus.LOADING)
                    repository.fetchContractDetails(id)
                        .catch {
                            // The previous result is kept and only the status becomes FAILURE,
                            // which lets the next call retry through the first branch.
                            state = state.copy(status = CallStatus.FAILURE)
                        }
                        .collect {
                            state =
                                state.copy(result = it, status = CallStatus.SUCCESS)
                        }
                }
            }
        }
    }

    data class ScreenState(
        val result: UsageCreditDetailModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
