/*
 * Disables two-factor authentication through a use case and keeps the call's progress and result
 * in one state flow. disableTwoFactor takes only force, collects the use case's Resource flow in
 * viewModelScope, and copies each emission into state. Screens read that state through getState.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.authentication.TwoFactorDisableUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TwoFactorDisableViewModel(
    private val twoFactorDisableUseCase: TwoFactorDisableUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun disableTwoFactor(force: Boolean) {
        // A failed attempt can always be retried. Otherwise the call needs no request in flight
        // and either no stored result or force set, so a repeat call without force after a stored
        // success does nothing.
        if (
            state.value.status == CallStatus.FAILURE ||
            ( (state.value.status != CallStatus.LOADING) && (state.value.result == null || force))
        ) {

            twoFactorDisableUseCase
                .invoke()
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS,
                            )
                        }
                        is Resource.Error -> {
                            // A failure keeps any earlier result, so the next call is let through
                            // only because status is FAILURE.
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING,
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return this.state
    }
}
