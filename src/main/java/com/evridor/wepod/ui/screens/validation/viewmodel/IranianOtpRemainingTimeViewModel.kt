/*
 * Tracks, as Compose-observable state, the fetch of a remaining-time response for a report id.
 * call runs in viewModelScope, sets LOADING, then collects the repository flow: each emitted
 * response is stored with SUCCESS, and an error in the flow sets FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.IranianOtpRemainingTimeResponse
import com.evridor.wepod.ui.screens.validation.repository.IranianOtpRemainingTimeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IranianOtpRemainingTimeViewModel(
    private val repository: IranianOtpRemainingTimeRepository
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())


    fun call(
        forceRefresh: Boolean = false, reportId: String
    ) {
        viewModelScope.launch {
            // Decides whether to fetch: FAILURE always retries, LOADING never starts a second
            // request, and NOTHING or SUCCESS fetches only when no result is stored or
            // forceRefresh is true.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchRemainingTime(reportId)
                    .catch {
                        // Only status changes here, so the last stored result stays in state
                        // beside FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: IranianOtpRemainingTimeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
