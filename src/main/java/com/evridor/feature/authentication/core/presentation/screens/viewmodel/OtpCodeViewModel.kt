package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.AuthorizationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The one-time-code step of the sign-in (written from V2's
 * `presentation/screens/authentication/viewmodel/OtpCodeViewModel` over the account API the
 * current version calls): sends the code to a mobile number ([authorize]) and checks the code the
 * user typed ([verifyOtp]); the first complete code asks the screen to verify once on its own.
 */
@HiltViewModel
class OtpCodeViewModel @Inject constructor(
    private val service: UserAccountService,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /** The key id and expiry the login step already got; a later [authorize] replaces them. */
    fun start(keyId: String?, expiresIn: Int) {
        if (state.value.keyId == null) state.value = state.value.copy(keyId = keyId, expiresIn = expiresIn)
    }

    fun onOtpChanged(text: String) {
        val code = text.filter { it.isDigit() }.take(OTP_LENGTH)
        val valid = code.length == OTP_LENGTH
        val first = valid && !state.value.isFirstAutomaticCallDone
        state.value = state.value.copy(
            otp = code,
            isOtpValid = valid,
            isFirstAutomaticCallDone = state.value.isFirstAutomaticCallDone || first,
            automaticVerifyRequired = first,
        )
    }

    fun clearAutomaticVerify() {
        state.value = state.value.copy(automaticVerifyRequired = false)
    }

    /** Sends a (new) code; ignored while a request is in flight. */
    fun authorize(mobile: String, flowType: Int, nationalCode: String?) {
        if (state.value.authorizeStatus == CallStatus.LOADING) return
        responseFlow { service.signUp(flowType, mobile, nationalCode, false) }.onEach { result ->
            state.value = when (result) {
                is Response.Success -> state.value.copy(
                    authorizeStatus = CallStatus.SUCCESS,
                    keyId = result.data?.keyId ?: state.value.keyId,
                    expiresIn = result.data?.expireIn ?: 0,
                    otpSentEvent = Event(Any()),
                )
                is Response.Failed -> state.value.copy(authorizeStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value.copy(authorizeStatus = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /** Checks the typed code; a wrong one comes back FAILURE, and the user may try again. */
    fun verifyOtp(mobile: String, flowType: Int) {
        if (!state.value.isOtpValid || state.value.verifyOtpStatus == CallStatus.LOADING) return
        val code = state.value.otp
        responseFlow { service.verifyOtp(mobile, state.value.keyId, code, flowType) }.onEach { result ->
            state.value = when (result) {
                is Response.Success -> state.value.copy(verifyOtpStatus = CallStatus.SUCCESS, verifyResult = Event(result.data))
                is Response.Failed -> state.value.copy(verifyOtpStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value.copy(verifyOtpStatus = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val otp: String = "",
        val isOtpValid: Boolean = false,
        val keyId: String? = null,
        val expiresIn: Int = 0,
        val authorizeStatus: CallStatus = CallStatus.NOTHING,
        val otpSentEvent: Event<Any>? = null,
        val verifyOtpStatus: CallStatus = CallStatus.NOTHING,
        val verifyResult: Event<AuthorizationResponse?>? = null,
        val isFirstAutomaticCallDone: Boolean = false,
        val automaticVerifyRequired: Boolean = false,
    )

    private companion object {
        const val OTP_LENGTH = 6
    }
}
