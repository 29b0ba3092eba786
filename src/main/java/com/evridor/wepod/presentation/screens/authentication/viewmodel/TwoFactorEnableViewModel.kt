/*
 * Runs the two-factor enable use case and mirrors each Resource it emits into a ScreenState held
 * in a StateFlow, which the screen observes. twoFactorEnable checks the current state first, so a
 * new call starts only when one may be needed. Collection runs in viewModelScope, so it stops when
 * the ViewModel is cleared.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.authentication.TwoFactorEnableUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TwoFactorEnableViewModel(
    private val useCase: TwoFactorEnableUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun twoFactorEnable(force: Boolean) {
        // A FAILURE status always allows a retry. Otherwise nothing starts while LOADING, and a
        // stored result blocks a rerun unless force is true. For example, SUCCESS with a result
        // and force false is skipped.
        if (
            state.value.status == CallStatus.FAILURE ||
            (
                state.value.status != CallStatus.LOADING &&
                    (state.value.result == null || force)
                )
        ) {
            useCase()
                .onEach { r ->
                    when (r) {
                        is Resource.Success -> {
                            // Success replaces the whole state. If data is null, result becomes
                            // null again, so the next non-forced call reruns.
                            state.value = ScreenState(
                                result = r.data,
                                status = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            // Error and Loading only change the status and keep the previous
                            // result, so an old result stays visible during a reload.
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
