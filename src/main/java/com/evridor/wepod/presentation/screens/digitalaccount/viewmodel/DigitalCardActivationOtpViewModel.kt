/*
 * Runs a two-step card check: one use case asks for a one-time code to be sent for a card number,
 * and another checks the code the user typed. Each call returns a flow of Resource2 values that is
 * collected in viewModelScope, and every emission is copied into the single ScreenState held by
 * optScreenState, which the UI reads. The request step and the verify step keep their own loading,
 * error and result fields, so updating one leaves the other intact. resetState puts both steps
 * back to their defaults.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardOtpCodeResponse
import com.evridor.wepod.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetDigitalCardOtpCodeUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyDigitalCardOtpCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalCardActivationOtpViewModel(
    private val getDigitalCardOtpCodeUseCase: GetDigitalCardOtpCodeUseCase,
    private val verifyDigitalCardOtpCodeUseCase: VerifyDigitalCardOtpCodeUseCase
) : ViewModel() {

    /**
     * Every update below replaces the whole value with a copy of the current state, so fields
     * owned by the other step are kept.
     */
    var optScreenState = MutableStateFlow(ScreenState())
        private set

    /**
     * This also clears both results, so afterwards the guards in both methods pass even when the
     * retry flags are false.
     */
    fun resetState() {
        optScreenState.value = ScreenState()
    }

    fun getDigitalCardOtpCode(
        requestNewOtpCode: Boolean,
        cardNumber: String,
    ) {
        // Request only when nothing is in flight and there is no usable result yet (or a new code is wanted)
        if (!optScreenState.value.isRequestOtpLoading &&
            (
                    optScreenState.value.isRequestOtpError ||
                            optScreenState.value.requestOtpResult == null ||
                            requestNewOtpCode
                    )
        ) {
            // The flow is launched and not awaited, so this function returns at once and results
            // reach the UI only through the state; collection stops when the view model is
            // cleared.
            getDigitalCardOtpCodeUseCase.requestOtpCode(cardNumber)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // The error is cleared here as well, so isRequestOtpSuccessful turns
                            // true; a later call with requestNewOtpCode replaces this result.
                            optScreenState.value = optScreenState.value.copy(
                                isRequestOtpLoading = false,
                                isRequestOtpError = false,
                                requestOtpResult = resource.data
                            )
                        }
                        is Resource2.Error -> {
                            // The previous requestOtpResult is kept, but the error flag by itself
                            // lets the guard accept the next call without requestNewOtpCode.
                            optScreenState.value = optScreenState.value.copy(
                                isRequestOtpLoading = false,
                                isRequestOtpError = true,
                            )
                        }
                        is Resource2.Loading -> {
                            // While this flag is true the guard rejects further requests until
                            // Success or Error arrives.
                            optScreenState.value = optScreenState.value.copy(
                                isRequestOtpLoading = true,
                                isRequestOtpError = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun verifyDigitalCardOtpCode(
        retryVerifyOtpCode: Boolean,
        otpCode: String,
    ) {
        // Verify only when nothing is in flight and there is no usable result yet (or a retry is wanted)
        if (!optScreenState.value.isVerifyOtpLoading &&
            (
                    optScreenState.value.isVerifyOtpError ||
                            optScreenState.value.verifyOtpResult == null ||
                            retryVerifyOtpCode
                    )
        ) {
            // This use case is called through invoke, while the request use case is called through
            // requestOtpCode.
            verifyDigitalCardOtpCodeUseCase(otpCode)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            optScreenState.value = optScreenState.value.copy(
                                isVerifyOtpLoading = false,
                                isVerifyOtpError = false,
                                verifyOtpResult = resource.data
                            )
                        }
                        is Resource2.Error -> {
                            // The old verifyOtpResult stays in place, but the error flag lets the
                            // next verify run without a retry.
                            optScreenState.value = optScreenState.value.copy(
                                isVerifyOtpLoading = false,
                                isVerifyOtpError = true,
                            )
                        }
                        is Resource2.Loading -> {
                            optScreenState.value = optScreenState.value.copy(
                                isVerifyOtpLoading = true,
                                isVerifyOtpError = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val requestOtpResult: DigitalCardOtpCodeResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,
        val verifyOtpResult: DigitalCardVerifyOtpCodeResponse? = null,
        val isVerifyOtpLoading: Boolean = false,
        val isVerifyOtpError: Boolean = false,
    ) {
        /**
         * Example: Loading and then Success gives false, false and a result, so this is true; a
         * later Error keeps the old result but makes this false.
         */
        val isRequestOtpSuccessful: Boolean
            get() = !isRequestOtpLoading && !isRequestOtpError && requestOtpResult != null

        val hasNoRequestOtpResult: Boolean
            get() = requestOtpResult == null

        val isVerifyOtpSuccessful: Boolean
            get() = !isVerifyOtpLoading && !isVerifyOtpError && verifyOtpResult != null

        /**
         * This is true from the first Loading emission and stays true through Success; only an
         * Error, or a reset, turns it false.
         */
        val isVerifyOtpLoadingOrSuccessful: Boolean
            get() = isVerifyOtpLoading || isVerifyOtpSuccessful
    }
}
