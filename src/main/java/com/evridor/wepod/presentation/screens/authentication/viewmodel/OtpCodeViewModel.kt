/*
 * Drives an OTP sign-in screen: authorize, OTP verification and Google login each write a status
 * and a result into one immutable ScreenState held in a StateFlow. Every update copies the current
 * state, so fields set by one call survive updates from the others. Code input goes through
 * updateOtp, which may raise a one-time automaticVerifyOtpCallRequired flag that stays set until
 * clearState.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SignUpResponse
import com.evridor.wepod.domain.usecase.authentication.AuthorizeUseCase
import com.evridor.wepod.domain.usecase.authentication.GoogleLoginUseCase
import com.evridor.wepod.domain.usecase.authentication.VerifyOtpUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import login.GoogleLoginRequestProvider

class OtpCodeViewModel(
    private val authorizeUseCase: AuthorizeUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
) : ViewModel() {
    /**
     * The state is replaced with copies and never mutated in place, so collectors always see a
     * complete snapshot.
     */
    var screenState = MutableStateFlow(ScreenState())
        private set

    fun authorize(
        mobileNumber: String,
        authType: Int,
    ) {
        // The check reduces to "not currently LOADING". A new request starts after success or
        // failure, but not while one is in flight. Each accepted call launches its own collection
        // in viewModelScope.
        if (screenState.value.authorizeStatus == CallStatus.FAILURE || screenState.value.authorizeStatus != CallStatus.LOADING) {
            authorizeUseCase
                .authorize(authType, mobileNumber)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // A new Event object is built on every success, so consecutive
                            // successes differ even when the response is identical.
                            screenState.value =
                                screenState.value.copy(
                                    authorizeStatus = CallStatus.SUCCESS,
                                    authorizeResult = resource.data,
                                    authorizeEvent = Event(Any()),
                                )
                        }

                        is Resource2.Error -> {
                            // Only the status changes here; an earlier authorizeResult is kept.
                            screenState.value =
                                screenState.value.copy(
                                    authorizeStatus = CallStatus.FAILURE,
                                )
                        }

                        is Resource2.Loading -> {
                            screenState.value =
                                screenState.value.copy(
                                    authorizeStatus = CallStatus.LOADING,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Resets only the request flag. isFirstAutomaticCallAfterFirstOtpDone stays true, so updateOtp
     * never raises the flag again in this ViewModel.
     */
    fun clearState() {
        screenState.value =
            screenState.value.copy(
                automaticVerifyOtpCallRequired = false,
            )
    }

    fun googleLogin(refresh: Boolean) {
        // && binds tighter than ||, so after FAILURE the call always retries. Otherwise it runs
        // only when not LOADING and either no result exists or refresh is true. For example,
        // SUCCESS with a stored result and refresh false skips the call.
        if (screenState.value.googleLoginStatus == CallStatus.FAILURE ||
            screenState.value.googleLoginStatus != CallStatus.LOADING &&
            (screenState.value.googleLoginResult == null || refresh)
        ) {
            googleLoginUseCase(GoogleLoginRequestProvider.provide())
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // A non-null result here blocks later non-refresh calls through the
                            // gate above.
                            screenState.value =
                                screenState.value.copy(
                                    googleLoginStatus = CallStatus.SUCCESS,
                                    googleLoginResult = Event(resource.data),
                                )
                        }

                        is Resource2.Error -> {
                            screenState.value =
                                screenState.value.copy(
                                    googleLoginStatus = CallStatus.FAILURE,
                                )
                        }

                        is Resource2.Loading -> {
                            screenState.value =
                                screenState.value.copy(
                                    googleLoginStatus = CallStatus.LOADING,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * isOtpValid only checks for a length of exactly 6, so "12345" is false and "123456" is true;
     * the characters are not checked.
     */
    fun updateOtp(text: String) {
        screenState.value =
            screenState.value.copy(
                otp = text,
                isOtpValid = text.length == 6,
            )
        // The first complete code triggers a single automatic verification
        if (screenState.value.isOtpValid &&
            screenState.value.verifyOtpStatus != CallStatus.LOADING &&
            screenState.value.verifyOtpStatus != CallStatus.SUCCESS &&
            screenState.value.authorizeStatus != CallStatus.LOADING &&
            !screenState.value.isFirstAutomaticCallAfterFirstOtpDone
        ) {
            // The done flag blocks every later automatic trigger. The request flag is left for the
            // caller to act on and to reset through clearState; nothing here calls verifyOtp.
            screenState.value =
                screenState.value.copy(
                    isFirstAutomaticCallAfterFirstOtpDone = true,
                    automaticVerifyOtpCallRequired = true,
                )
        }
    }

    /**
     * updateOtp runs first, so the SMS text passes the same length check and automatic trigger;
     * sms is then copied onto that updated state.
     */
    fun updateSms(text: String) {
        updateOtp(text)
        screenState.value =
            screenState.value.copy(
                sms = text,
            )
    }

    /**
     * Gated the same way as googleLogin. The code sent is screenState.value.otp, read when the
     * request is built, and isOtpValid is not checked here.
     */
    fun verifyOtp(
        refresh: Boolean,
        mobileNumber: String,
        keyId: String,
        authType: Int,
    ) {
        if (screenState.value.verifyOtpStatus == CallStatus.FAILURE || screenState.value.verifyOtpStatus != CallStatus.LOADING &&
            (screenState.value.verifyOtpResult == null || refresh)
        ) {
            verifyOtpUseCase(mobileNumber, keyId, screenState.value.otp, authType)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            screenState.value =
                                screenState.value.copy(
                                    verifyOtpStatus = CallStatus.SUCCESS,
                                    verifyOtpResult = Event(resource.data),
                                )
                        }

                        is Resource2.Error -> {
                            // Keeps any earlier verifyOtpResult; the FAILURE branch of the gate
                            // still allows a retry.
                            screenState.value =
                                screenState.value.copy(
                                    verifyOtpStatus = CallStatus.FAILURE,
                                )
                        }

                        is Resource2.Loading -> {
                            screenState.value =
                                screenState.value.copy(
                                    verifyOtpStatus = CallStatus.LOADING,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * NOTHING marks a call that never started. The results stay null until their first success,
     * which lets the non-refresh gates run once.
     */
    data class ScreenState(
        val authorizeStatus: CallStatus = CallStatus.NOTHING,
        val authorizeResult: SignUpResponse? = null,
        val verifyOtpStatus: CallStatus = CallStatus.NOTHING,
        val verifyOtpResult: Event<Any?>? = null,
        val googleLoginStatus: CallStatus = CallStatus.NOTHING,
        val googleLoginResult: Event<Any?>? = null,
        val authorizeEvent: Event<Any?>? = null,
        val otp: String = "",
        val isOtpValid: Boolean = false,
        val sms: String = "",
        val isFirstAutomaticCallAfterFirstOtpDone: Boolean = false,
        val automaticVerifyOtpCallRequired: Boolean = false,
    )
}
