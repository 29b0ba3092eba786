/*
 * Runs two separate card-PIN requests, one changing the PIN from an old to a new value and one
 * resetting it, and mirrors each request's progress into one observable ScreenState. Each use case
 * returns a flow of Resource2 values. onEach turns Loading, Error and Success into that request's
 * own loading, error and result fields through copy, and launchIn collects the flow in
 * viewModelScope. ScreenState's derived properties give the screen a success or in-progress flag,
 * and resetState clears only the reset fields.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.ChangeDigitalCardPinUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.ResetDigitalCardPinUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeCardSecondPinViewModel(
    private val changeDigitalCardPinUseCase: ChangeDigitalCardPinUseCase,
    private val resetDigitalCardPinUseCase: ResetDigitalCardPinUseCase,
) : ViewModel() {

    val screenState = MutableStateFlow(ScreenState())

    fun changeDigitalCardPin(force: Boolean = false, oldPin: String, newPin: String) {
        // Unlike resetDigitalCardPin, the guard here is checked inside a launched coroutine rather
        // than at call time. The flow itself is then collected as its own job by launchIn.
        viewModelScope.launch {
            // Retry after an error, otherwise only start when idle and no result exists yet (or forced)
            if (screenState.value.isErrorChangeCardPin ||
                !screenState.value.isLoadingChangeCardPin && (screenState.value.changeCardPinResult == null || force)
            ) {
                // Example: after a Success, changeCardPinResult is non-null, so a later call with
                // force=false does nothing, while force=true starts a new request. While loading
                // with no error, even force=true is skipped.
                changeDigitalCardPinUseCase(oldPin, newPin).onEach {
                    when (it) {
                        is Resource2.Error -> {
                            // The earlier changeCardPinResult is kept, so
                            // isChangeCardPinSuccessful turns false only through the error flag.
                            screenState.value = screenState.value.copy(
                                isLoadingChangeCardPin = false,
                                isErrorChangeCardPin = true,
                            )
                        }
                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                isLoadingChangeCardPin = true,
                                isErrorChangeCardPin = false
                            )
                        }
                        is Resource2.Success -> {
                            // If it.data is null, isChangeCardPinSuccessful stays false even
                            // though the request succeeded.
                            screenState.value = screenState.value.copy(
                                isLoadingChangeCardPin = false,
                                isErrorChangeCardPin = false,
                                changeCardPinResult = it.data
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Uses the same guard as changeDigitalCardPin, but on the reset fields, and it is evaluated on
     * the caller's thread before any collection starts.
     */
    fun resetDigitalCardPin(force: Boolean) {
        // Retry after an error, otherwise only start when idle and no result exists yet (or forced)
        if (screenState.value.isErrorResetPin ||
            !screenState.value.isLoadingResetPin && (screenState.value.resetPinResult == null || force)
        ) {
            resetDigitalCardPinUseCase().onEach {
                when (it) {
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isLoadingResetPin = false,
                            isErrorResetPin = true
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isLoadingResetPin = true,
                            isErrorResetPin = false
                        )
                    }
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            isLoadingResetPin = false,
                            isErrorResetPin = false,
                            resetPinResult = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Only the reset fields are cleared, and the change-PIN fields stay as they are. Afterwards
     * resetPinResult is null, so resetDigitalCardPin(false) can start again.
     */
    fun resetState() {
        screenState.value = screenState.value.copy(
            isLoadingResetPin = false,
            isErrorResetPin = false,
            resetPinResult = null
        )
    }

    data class ScreenState(
        val changeCardPinResult: Any? = null,
        val isLoadingChangeCardPin: Boolean = false,
        val isErrorChangeCardPin: Boolean = false,
        val resetPinResult: Any? = null,
        val isLoadingResetPin: Boolean = false,
        val isErrorResetPin: Boolean = false,
    ) {
        val isChangeCardPinSuccessful get() = !isLoadingChangeCardPin && !isErrorChangeCardPin && changeCardPinResult != null
        val isResetPinSuccessful get() = !isLoadingResetPin && !isErrorResetPin && resetPinResult != null
        /**
         * Example: loading=true gives true; loading=false, error=false and a non-null result gives
         * true; error=true with loading=false gives false.
         */
        val isChangeCardPinInProgress get() = isLoadingChangeCardPin || isChangeCardPinSuccessful
    }
}
