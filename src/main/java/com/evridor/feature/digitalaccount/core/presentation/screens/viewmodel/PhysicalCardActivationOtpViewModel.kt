/*
 * Runs a two-step card activation flow: it requests a one-time code for a physical card, then
 * verifies the code the user enters. Both steps write into a single ScreenState held in a
 * StateFlow. Each request method wraps a source in a flow, maps every emitted Response onto that
 * step's loading, error and result fields using copy, and launches the flow in viewModelScope.
 * Each step has its own flags, so verifying never alters the fetched code result.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardVerifyOtpCodeResponse
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.KeyedSource
import app.fetch.QueryFlowSource
import app.fetch.collectKeyed
import app.fetch.collectQuery
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject

@HiltViewModel
class PhysicalCardActivationOtpViewModel @Inject constructor(
    private val getPhysicalCardOtpCodeUseCase: KeyedSource,
    private val verifyPhysicalCardOtpCodeUseCase: QueryFlowSource,
) : BaseViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun getPhysicalCardOtpCode(
        reGetOtp: Boolean,
        digitalAccountForViewType: String,
    ) {
        // Skip while a request is running; otherwise request again after an error, when nothing is loaded yet, or when forced
        if (!state.value.isGetPhysicalCardOtpLoading && (state.value.isGetPhysicalCardOtpError || state.value.getPhysicalCardOtpResult == null || reGetOtp)) {
            // The builder body passes digitalAccountForViewType to collectKeyed, and each Response
            // it emits reaches onEach below.
            flow<Response<PhysicalCardOtpCodeResponse>> { collectKeyed(getPhysicalCardOtpCodeUseCase, digitalAccountForViewType) }
                .onEach { response ->
                    when (response) {
                        is Response.Loading -> {
                            // A new attempt clears any earlier error but keeps the previous result
                            // until a Success overwrites it.
                            state.value =
                                state.value.copy(
                                    isGetPhysicalCardOtpLoading = true,
                                    isGetPhysicalCardOtpError = false,
                                )
                        }

                        is Response.Failed -> {
                            // The previous result stays in place, so after a failed refetch the
                            // error flag alone makes isGetPhysicalCardOtpSuccess false.
                            state.value =
                                state.value.copy(
                                    isGetPhysicalCardOtpLoading = false,
                                    isGetPhysicalCardOtpError = true,
                                )
                        }

                        is Response.Success -> {
                            state.value =
                                state.value.copy(
                                    getPhysicalCardOtpResult = response.data,
                                    isGetPhysicalCardOtpLoading = false,
                                    isGetPhysicalCardOtpError = false,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun verifyPhysicalCardOtpCode(
        reGetOtp: Boolean,
        otpCode: String,
    ) {
        // Same guard as the code request. With loading false, error false and a stored result, a
        // call with reGetOtp false does nothing, and passing true forces another verification.
        if (!state.value.isVerifyOtpLoading && (state.value.isVerifyOtpError || state.value.verifyOtpResult == null || reGetOtp)) {
            flow<Response<Any>> { collectQuery(verifyPhysicalCardOtpCodeUseCase, otpCode) }
                .onEach { response ->
                    when (response) {
                        is Response.Loading -> {
                            // serverError is cleared at the start so a message from an earlier
                            // failed attempt is not carried into the new one.
                            state.value =
                                state.value.copy(
                                    serverError = null,
                                    isVerifyOtpLoading = true,
                                    isVerifyOtpError = false,
                                )
                        }

                        is Response.Failed -> {
                            // If the failure data is not a ServerErrorEvent, the cast yields null
                            // and only isVerifyOtpError records the failure.
                            state.value =
                                state.value.copy(
                                    serverError = response.data as? ServerErrorEvent,
                                    isVerifyOtpLoading = false,
                                    isVerifyOtpError = true,
                                )
                        }

                        is Response.Success -> {
                            // A Success whose data is not a DigitalCardVerifyOtpCodeResponse
                            // stores null, so isVerifyOtpSuccess stays false and the guard lets
                            // verification run again.
                            state.value =
                                state.value.copy(
                                    serverError = null,
                                    verifyOtpResult = response.data as? DigitalCardVerifyOtpCodeResponse,
                                    isVerifyOtpLoading = false,
                                    isVerifyOtpError = false,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun setOtpTimeOut(timeOut: Int) {
        // Replaces the whole state: a PhysicalCardOtpCodeResponse built from timeOut becomes
        // getPhysicalCardOtpResult, and every flag returns to its default. After
        // setOtpTimeOut(60), a getPhysicalCardOtpCode call with reGetOtp false is skipped because
        // the result is no longer null.
        state.value = ScreenState(PhysicalCardOtpCodeResponse(timeOut))
    }

    fun clearVerifyOtp() {
        // Resets only the verification fields and timeOut, while the fetched code result and its
        // flags stay as they are.
        state.value =
            state.value.copy(
                timeOut = null,
                serverError = null,
                verifyOtpResult = null,
                isVerifyOtpLoading = false,
                isVerifyOtpError = false,
            )
    }

    fun clear() {
        // After this full reset, the next getPhysicalCardOtpCode call sends a request whatever
        // reGetOtp is.
        state.value = ScreenState()
    }

    data class ScreenState(
        val getPhysicalCardOtpResult: PhysicalCardOtpCodeResponse? = null,
        val isGetPhysicalCardOtpLoading: Boolean = false,
        val isGetPhysicalCardOtpError: Boolean = false,
        val timeOut: Boolean? = null,
        val serverError: ServerErrorEvent? = null,
        val verifyOtpResult: DigitalCardVerifyOtpCodeResponse? = null,
        val isVerifyOtpLoading: Boolean = false,
        val isVerifyOtpError: Boolean = false,
    ) {
        /**
         * True only while a code result is held and no request is running or has failed.
         */
        val isGetPhysicalCardOtpSuccess: Boolean
            get() = !isGetPhysicalCardOtpLoading && !isGetPhysicalCardOtpError && getPhysicalCardOtpResult != null

        val isVerifyOtpSuccess: Boolean
            get() = !isVerifyOtpLoading && !isVerifyOtpError && verifyOtpResult != null

        /**
         * Stays true after a successful verification as well as during it, so whatever it drives
         * does not switch back once verification succeeds.
         */
        val isVerifySheetLoadingText: Boolean
            get() = isVerifyOtpLoading || isVerifyOtpSuccess
    }
}
