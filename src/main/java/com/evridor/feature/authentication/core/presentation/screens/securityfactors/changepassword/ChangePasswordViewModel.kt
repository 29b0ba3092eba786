/*
 * Runs the password-change request and turns its progress into screen state. changePassword
 * subscribes to the use case's flow in viewModelScope. Each Resource2 emission replaces the single
 * ScreenState held in the StateFlow that the screen collects.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.usecase.authentication.RequestChangePasswordUseCase
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val requestChangePassword: RequestChangePasswordUseCase,
) : ViewModel() {
    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState() = state

    /**
     * Starts idle with no event; only a successful response sets the event, and nothing clears it
     * afterwards.
     */
    data class ScreenState(
        val requestChangePasswordStatus: CallStatus = CallStatus.NOTHING,
        val requestChangePasswordEvent: Event<AuthorizationResponse>? = null,
    )

    fun changePassword() {
        /**
         * Skips the call while a request is LOADING, so repeated retry taps do not start parallel
         * requests; after SUCCESS or FAILURE a new call goes ahead.
         */
        if (state.value.requestChangePasswordStatus != CallStatus.LOADING) {
            requestChangePassword.requestChangePassword(FlavorHandler().getClientIssuer(), null, true)
                .onEach {
                    // Success wraps the data in a new Event so the screen treats it as unhandled;
                    // error and loading change only the status and keep any earlier event.
                    when (it) {
                        is Resource2.Success -> state.value =
                            state.value.copy(
                                requestChangePasswordEvent = Event(it.data),
                                requestChangePasswordStatus = CallStatus.SUCCESS,
                            )

                        is Resource2.Error -> state.value =
                            state.value.copy(
                                requestChangePasswordStatus = CallStatus.FAILURE,
                            )

                        is Resource2.Loading ->
                            state.value =
                                state.value.copy(
                                    requestChangePasswordStatus = CallStatus.LOADING,
                                )
                    }
                }.launchIn(viewModelScope)
        }
    }
}
