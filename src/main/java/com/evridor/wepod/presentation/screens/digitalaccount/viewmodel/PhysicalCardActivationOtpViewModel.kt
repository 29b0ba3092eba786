/*
 * Holds the state of a physical card OTP screen in one MutableStateFlow and feeds it from two
 * use-case flows: one requests an OTP code for a card number, the other verifies an entered code.
 * Each Loading, Success or Error emission is folded into a copy of ScreenState, so the UI reads
 * one consistent snapshot. A request is skipped while the same request is loading, and runs only
 * after an error, when no result exists yet, or on refresh. The other methods overwrite or trim
 * the state without any request.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.model.response.DigitalCardVerifyOtpCodeResponse
import com.evridor.wepod.data.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetPhysicalCardOtpCodeUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyPhysicalCardOtpCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhysicalCardActivationOtpViewModel(
    private val getPhysicalCardOtpCodeUseCase: GetPhysicalCardOtpCodeUseCase,
    private val verifyPhysicalCardOtpCodeUseCase: VerifyPhysicalCardOtpCodeUseCase
) : ViewModel() {

    /**
     * Collectors observe this flow; only this class can assign a new value to the property.
     */
    var screenState = MutableStateFlow(
        ScreenState()
    )
        private set

    fun getPhysicalCardOtpCode(isRefresh: Boolean, cardNumber: String) {
        // The guard stops a second collection while one is in flight: the first Loading emission
        // sets this flag, so a repeated call returns here.
        if (screenState.value.isGetPhysicalCardOtpLoading) return
        val isDataReady = screenState.value.getPhysicalCardOtpResult != null
        val hasError = screenState.value.isGetPhysicalCardOtpError
        // Example: a stored result, no error and isRefresh false skips the request, so the cached
        // code is kept.
        if (hasError || !isDataReady || isRefresh) {
            // The flow is collected in viewModelScope, so collection is cancelled when the
            // ViewModel is cleared.
            getPhysicalCardOtpCodeUseCase(cardNumber)
                .onEach { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            screenState.value =
                                screenState.value.copy(
                                getPhysicalCardOtpResult = resource.data,
                                    isGetPhysicalCardOtpLoading = false,
                                    isGetPhysicalCardOtpError = false
                                )
                        }
                        is Resource.Error -> {
                            // The previous OTP result is kept on error, but isOtpCodeReady turns
                            // false because the error flag is set.
                            screenState.value = screenState.value.copy(
                                isGetPhysicalCardOtpLoading = false, isGetPhysicalCardOtpError = true
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                isGetPhysicalCardOtpLoading = true, isGetPhysicalCardOtpError = false
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Replaces the whole state, dropping verify fields and flags, so isOtpCodeReady becomes true
     * for the given code without any request.
     */
    fun setPhysicalCardOtpCode(otpCode: Int) {
        screenState.value = ScreenState(
            getPhysicalCardOtpResult = PhysicalCardOtpCodeResponse(otpCode)
        )
    }

    fun resetState() {
        screenState.value = ScreenState()
    }

    fun verifyPhysicalCardOtpCode(isRefresh: Boolean, otpCode: String) {
        if (screenState.value.isVerifyOtpLoading) return
        val isDataReady = screenState.value.verifyOtpResult != null
        val hasError = screenState.value.isVerifyOtpError
        if (hasError || !isDataReady || isRefresh) {
            verifyPhysicalCardOtpCodeUseCase(otpCode)
                .onEach { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Only a DigitalCardVerifyOtpCodeResponse is stored; any other payload
                            // leaves verifyOtpResult null, so hasVerifyOtpResult stays false even
                            // on success.
                            val value = resource.data
                            screenState.value =
                                screenState.value.copy(
                                    serverError = null,
                                    verifyOtpResult = if (value is DigitalCardVerifyOtpCodeResponse) value else null,
                                    isVerifyOtpLoading = false,
                                    isVerifyOtpError = false
                                )
                        }
                        is Resource.Error -> {
                            // Error data is kept only when it is a ServerErrorEvent, and the
                            // earlier verifyOtpResult is left as it was.
                            val value = resource.data
                            screenState.value =
                                screenState.value.copy(
                                    serverError = if (value is ServerErrorEvent) value else null,
                                    isVerifyOtpLoading = false,
                                    isVerifyOtpError = true
                                )
                        }
                        is Resource.Loading -> {
                            screenState.value =
                                screenState.value.copy(
                                    serverError = null,
                                    isVerifyOtpLoading = true,
                                    isVerifyOtpError = false
                                )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Clears the verify fields and timeOut but keeps the fetched OTP, so the next verify call sees
     * no result and sends a request.
     */
    fun clearOtpResult() {
        screenState.value = screenState.value.copy(
            timeOut = null,
            serverError = null,
            verifyOtpResult = null,
            isVerifyOtpLoading = false,
            isVerifyOtpError = false
        )
    }

    /**
     * Immutable snapshot of both request states; in this class, timeOut is only ever assigned
     * null.
     */
    data class ScreenState(
        val getPhysicalCardOtpResult: PhysicalCardOtpCodeResponse? = null,
        val isGetPhysicalCardOtpLoading: Boolean = false,
        val isGetPhysicalCardOtpError: Boolean = false,
        val timeOut: Boolean? = null,

        val serverError: ServerErrorEvent? = null,
        val verifyOtpResult: DigitalCardVerifyOtpCodeResponse? = null,
        val isVerifyOtpLoading: Boolean = false,
        val isVerifyOtpError: Boolean = false
    ) {
        /**
         * True only once a code is held and neither loading nor failed.
         */
        val isOtpCodeReady get() = !isGetPhysicalCardOtpLoading && !isGetPhysicalCardOtpError && getPhysicalCardOtpResult != null

        val hasVerifyOtpResult get() = !isVerifyOtpLoading && !isVerifyOtpError && verifyOtpResult != null
        /**
         * Example: loading false, error false, result present gives true; after an error with no
         * loading it gives false.
         */
        val isVerifyOtpBusy get() = isVerifyOtpLoading || hasVerifyOtpResult
    }
}
