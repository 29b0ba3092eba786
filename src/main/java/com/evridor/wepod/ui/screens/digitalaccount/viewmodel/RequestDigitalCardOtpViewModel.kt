/*
 * Requests an OTP for a card number and mirrors each step into screenState for Compose to observe.
 * call runs the repository flow in viewModelScope: LOADING first, then SUCCESS carrying the
 * emitted response, or FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.RequestDigitalCardOtpRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestDigitalCardOtpViewModel(private val repository: RequestDigitalCardOtpRepository) :ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun call(force: Boolean, cardNumber: String) {
        viewModelScope.launch {
            // A FAILURE state allows an immediate retry. Otherwise a LOADING state blocks a second
            // request, and an OTP already received is fetched again only when force is true.
            if (screenState.status==CallStatus.FAILURE || screenState.status != CallStatus.LOADING && (screenState.result == null || force)) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.requestOtp(cardNumber)
                    .catch {
                        screenState =
                            screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // collectLatest overwrites result with every emitted response, so the last
                        // emission is the one shown.
                        screenState = screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }
    data class ScreenState(
        val result: DigitalCardOtpCodeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
