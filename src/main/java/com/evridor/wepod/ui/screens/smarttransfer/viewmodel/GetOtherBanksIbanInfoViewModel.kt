/*
 * Looks up account information for a number through the repository and exposes the request status
 * and response as Compose-observable state. call skips the request while one is loading, or when a
 * result is already held, unless it is forced or the last attempt failed. reset puts status back
 * to NOTHING and result back to null, so the next call runs again.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.GetOtherBanksIbanInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetOtherBanksIbanInfoViewModel(private val repository: GetOtherBanksIbanInfoRepository) : ViewModel() {

    data class ScreenState(
        val result: OtherBanksIbanInfoResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(number: String, force: Boolean) {
        viewModelScope.launch {
            // Requests again after a failure, or when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.getIbanInfo(number)
                    .catch {
                        // Only status changes, so a previous result stays in state next to
                        // FAILURE, and the next call retries even without force.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
