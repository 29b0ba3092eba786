/*
 * Requests an OTP for a card transfer and publishes the response and call status as
 * Compose-observable state. The same guard, LOADING, SUCCESS and FAILURE path runs as for
 * destination card lookup. Nothing here clears the state, so once a result exists a new request
 * starts only with forceUpdate true or after a failure.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.presentation.screens.smarttransfer.repository.ShaparakRequestOtpRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShaparakRequestOtpViewModel(
    private val repository: ShaparakRequestOtpRepository,
) : ViewModel() {

    data class ScreenState(
        val result: ShaparakRequestOtpResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    var screenState by mutableStateOf(ScreenState())

    /**
     * forceUpdate has no default, so each caller must choose whether an existing OTP response
     * blocks a new request.
     */
    fun call(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceUpdate: Boolean,
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise only when not already loading and nothing is cached or a refresh is forced
            if (
                screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING &&
                        (screenState.result == null || forceUpdate))
            ) {
                // Setting LOADING before the flow starts makes overlapping calls fail the guard
                // until this one finishes or fails.
                screenState = screenState.copy(
                    status = CallStatus.LOADING
                )
                repository.requestOtp(
                    sourceCardId,
                    destinationPan,
                    amount
                )
                    .catch {
                        // The previous response is kept; only the status reports the failure.
                        screenState = screenState.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS,
                        )
                    }
            }
        }
    }

}
