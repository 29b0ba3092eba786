/*
 * Fetches an enrollment response and keeps it, with the call's status, in Compose state.
 * requestEnrollment sets LOADING, then collects the repository flow, storing each emitted response
 * with SUCCESS; an error thrown upstream only sets FAILURE. A stored response is reused until a
 * caller forces a refresh, and this class offers no way to clear it, so that cache lasts as long
 * as the view model.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.RequestEnrollmentRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestEnrollmentViewModel(
    private val repository: RequestEnrollmentRepository,
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun requestEnrollment(isForcedToRefresh: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise call only when idle and no result is cached or a refresh is forced
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (state.result == null || isForcedToRefresh)
            ) {
                // Set before the call so that a request launched while this one is running is
                // skipped by the guard.
                state = state.copy(
                    status = CallStatus.LOADING
                )
                repository.call()
                    .catch {
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: ShaparakRequestEnrollmentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
