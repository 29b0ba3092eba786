package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.DigitalCardApi2
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The digital card's activation code: asks for a code and verifies it (stood in no V3 file; written
 * from the activation sheet's calls, on the guards of its physical-card sibling). No layer below
 * reports a time-out, so [ScreenState.isVerifyOtpTimeout] stays false and [ScreenState.digitalCardResult]
 * stays empty.
 */
@HiltViewModel
class DigitalCardActivationOtpViewModel @Inject constructor(
    private val service: DigitalCardApi2,
) : BaseViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun getDigitalCardOtpCode(force: Boolean, cardNumber: String) {
        if (state.value.isRequestOtpLoading ||
            (!state.value.isRequestOtpError && state.value.requestOtpResult != null && !force)
        ) return
        val first = state.value.requestOtpResult == null
        responseFlow { service.getDigitalCardOtpCode(cardNumber) }.onEach {
            state.value = when (it) {
                is Response.Loading -> state.value.copy(isRequestOtpLoading = true, isRequestOtpError = false, isFirstLoading = first)
                is Response.Failed -> state.value.copy(isRequestOtpLoading = false, isRequestOtpError = true, isFirstLoading = false)
                is Response.Success -> state.value.copy(
                    requestOtpResult = it.data, isRequestOtpLoading = false, isRequestOtpError = false, isFirstLoading = false
                )
            }
        }.launchIn(viewModelScope)
    }

    fun verifyDigitalCardOtpCode(force: Boolean, code: String) {
        if (state.value.isVerifyOtpLoading ||
            (!state.value.isVerifyOtpError && state.value.verifyOtpResult != null && !force)
        ) return
        responseFlow { service.verifyDigitalCardOtpCode(code) }.onEach {
            state.value = when (it) {
                is Response.Loading -> state.value.copy(isVerifyOtpLoading = true, isVerifyOtpError = false)
                is Response.Failed -> state.value.copy(isVerifyOtpLoading = false, isVerifyOtpError = true)
                is Response.Success -> state.value.copy(verifyOtpResult = it.data, isVerifyOtpLoading = false, isVerifyOtpError = false)
            }
        }.launchIn(viewModelScope)
    }

    /** Drops the verify side, so a new code can be typed and sent. */
    fun resetData() {
        state.value = state.value.copy(verifyOtpResult = null, isVerifyOtpLoading = false, isVerifyOtpError = false, isVerifyOtpTimeout = false)
    }

    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val requestOtpResult: DigitalCardOtpCodeResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,
        val isFirstLoading: Boolean = false,
        val verifyOtpResult: DigitalCardVerifyOtpCodeResponse? = null,
        val isVerifyOtpLoading: Boolean = false,
        val isVerifyOtpError: Boolean = false,
        val isVerifyOtpTimeout: Boolean = false,
        val digitalCardResult: DigitalCardModel? = null,
    ) {
        val isRequestOtpSuccess: Boolean get() = !isRequestOtpLoading && !isRequestOtpError && requestOtpResult != null
        val isVerifyOtpSuccess: Boolean get() = !isVerifyOtpLoading && !isVerifyOtpError && verifyOtpResult != null
        val isVerifySheetLoadingText: Boolean get() = isVerifyOtpLoading || isVerifyOtpSuccess
    }
}
