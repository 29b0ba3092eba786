/*
 * Tracks two independent network calls, an OTP request and a transfer confirmation, and publishes
 * their progress as one ScreenState flow. Each public call collects a use case flow of Resource2
 * values in viewModelScope and copies each Loading, Success or Error emission into that call's
 * fields. The only field both calls write is serverInternalError, so a server error from one call
 * stays visible until a later server error replaces it or either clear method resets it.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.ConfirmShebaTransferRequestModel
import com.evridor.wepod.data.model.response.RequestShebaTransferOtpResponse
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ConfirmShebaTransferUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.RequestShebaTransferOtpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferPayaTwoStepVerificationBottomSheetViewModel(
    private val confirmShebaTransferUseCase: ConfirmShebaTransferUseCase,
    private val requestShebaTransferOtpUseCase: RequestShebaTransferOtpUseCase
) : ViewModel() {

    /**
     * Each update replaces the whole snapshot through copy, so any field not named in a copy keeps
     * its previous value.
     */
    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _state

    /**
     * Since && binds tighter than ||, the guard reads error || (not loading && (no result ||
     * forceReload)). For example, with a stored confirmResult and no loading or error, forceReload
     * false does nothing, while true starts a new collection. Repeat calls are blocked only after
     * the Loading emission has set isConfirmLoading.
     */
    fun confirmShebaTransfer(
        request: ConfirmShebaTransferRequestModel,
        forceReload: Boolean
    ) {
        // Runs after an error, or when idle and either no result exists yet or a reload is forced
        if (_state.value.isConfirmError || !_state.value.isConfirmLoading && (_state.value.confirmResult == null || forceReload)) {
            confirmShebaTransferUseCase(request)
                .onEach { result ->
                    when (result) {
                        is Resource2.Success<*> -> {
                            // With as?, data of any other type stores null, so isConfirmSuccessful
                            // stays false and the next call passes the guard.
                            _state.value = _state.value.copy(
                                confirmResult = result.data as? ShebaTransferResponse,
                                isConfirmLoading = false,
                                isConfirmError = false,
                            )
                        }

                        is Resource2.Loading -> {
                            // A reload keeps the previous confirmResult, but isConfirmSuccessful
                            // reads false until Success arrives.
                            _state.value =
                                _state.value.copy(isConfirmLoading = true, isConfirmError = false)
                        }

                        is Resource2.Error -> {
                            // Only a ServerErrorEvent payload replaces serverInternalError; any
                            // other error leaves the shared value in place, possibly one set by
                            // requestOtp.
                            if (result.data is ServerErrorEvent)
                                _state.value = _state.value.copy(
                                    isConfirmLoading = false,
                                    isConfirmError = true,
                                    serverInternalError = result.data
                                )
                            else
                                _state.value = _state.value.copy(
                                    isConfirmLoading = false,
                                    isConfirmError = true
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Mirrors confirmShebaTransfer for the OTP call, including the precedence of the guard, but
     * writes only the requestOtp fields and the shared serverInternalError.
     */
    fun requestOtp(
        request: ShebaTransferRequestModel,
        forceReload: Boolean
    ) {
        // Runs after an error, or when idle and either no result exists yet or a reload is forced
        if (_state.value.isRequestOtpError || !_state.value.isRequestOtpLoading && (_state.value.requestOtpResult == null || forceReload)) {
            requestShebaTransferOtpUseCase(request)
                .onEach { result ->
                    when (result) {
                        is Resource2.Success<*> -> {
                            // A payload of another type stores null here, which keeps
                            // isRequestOtpSuccessful false.
                            _state.value = _state.value.copy(
                                requestOtpResult = result.data as? RequestShebaTransferOtpResponse,
                                isRequestOtpLoading = false,
                                isRequestOtpError = false,
                            )
                        }

                        is Resource2.Loading -> {
                            _state.value = _state.value.copy(
                                isRequestOtpLoading = true,
                                isRequestOtpError = false
                            )
                        }

                        is Resource2.Error -> {
                            // The smart cast lets result.data be stored directly as the shared
                            // server error.
                            if (result.data is ServerErrorEvent)
                                _state.value = _state.value.copy(
                                    isRequestOtpLoading = false,
                                    isRequestOtpError = true,
                                    serverInternalError = result.data
                                )
                            else
                                _state.value = _state.value.copy(
                                    isRequestOtpLoading = false,
                                    isRequestOtpError = true
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Resetting serverInternalError also drops an error raised by requestOtp. With confirmResult
     * null, the next confirmShebaTransfer call passes the guard without forceReload.
     */
    fun clearConfirmState() {
        _state.value = _state.value.copy(
            confirmResult = null,
            isConfirmLoading = false,
            isConfirmError = false,
            serverInternalError = null
        )
    }

    /**
     * This also resets the shared serverInternalError, dropping any confirm error as well.
     */
    fun clearRequestOtpState() {
        _state.value = _state.value.copy(
            requestOtpResult = null,
            isRequestOtpLoading = false,
            isRequestOtpError = false,
            serverInternalError = null
        )
    }

    /**
     * Each call has its own result, loading and error fields, plus one server error shared by both
     * calls.
     */
    data class ScreenState(
        val confirmResult: ShebaTransferResponse? = null,
        val isConfirmLoading: Boolean = false,
        val isConfirmError: Boolean = false,

        val requestOtpResult: RequestShebaTransferOtpResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,

        val serverInternalError: ServerErrorEvent? = null
    ) {
        val isConfirmSuccessful: Boolean get() = confirmResult != null && !isConfirmLoading && !isConfirmError
        val isRequestOtpSuccessful: Boolean get() = requestOtpResult != null && !isRequestOtpLoading && !isRequestOtpError
        val isLoading: Boolean get() = isConfirmLoading || isRequestOtpLoading
        /**
         * This counts a finished confirm but not a finished OTP request. With only
         * requestOtpResult set and nothing loading, it is false; once confirmResult is set, it
         * stays true until clearConfirmState.
         */
        val isBusy: Boolean get() = isConfirmLoading || isConfirmSuccessful || isRequestOtpLoading
    }
}
