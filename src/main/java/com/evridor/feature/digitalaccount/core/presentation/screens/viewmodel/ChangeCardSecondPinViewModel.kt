/*
 * Holds the screen state for changing a digital card PIN and for resetting it, and starts both
 * requests. Each request turns the Response stream it receives into a new ScreenState in one
 * MutableStateFlow, replaced by copy on every Loading, Success or Failed item, so observers always
 * get a whole snapshot. The two operations keep separate fields and neither touches the other's
 * flags. A guard before each request skips it while a call is running or once a result is held, so
 * callers pass ignoreCache or forceReset, or call clearResetPin, to run it again.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.LookupHelper
import app.fetch.runLookup
import kotlinx.coroutines.flow.flow
import app.fetch.SimpleFetchUseCase
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeCardSecondPinViewModel @Inject constructor(
    private val changeDigitalCardPinUseCase: LookupHelper,
    private val resetDigitalCardPinUseCase: SimpleFetchUseCase,
) : BaseViewModel() {

    /**
     * The methods below always swap in a whole new value with copy rather than changing fields in
     * place.
     */
    val state = MutableStateFlow(ScreenState())
    data class ScreenState(
        val changeCardPinResult: Any? = null,
        val isLoadingChangeCardPin: Boolean = false,
        val isErrorChangeCardPin: Boolean = false,
        val resetPinResult: Any? = null,
        val isLoadingResetPin: Boolean = false,
        val isErrorResetPin: Boolean = false
    ) {
        // Success is derived, not stored: loading false, error false and a non-null result gives
        // true, while a Failed after an earlier Success keeps the old result but turns this false
        // through the error flag.
        val isSuccessChangeCardPin: Boolean
            get() = !isLoadingChangeCardPin && !isErrorChangeCardPin && changeCardPinResult != null

        val isSuccessResetPin: Boolean
            get() = !isLoadingResetPin && !isErrorResetPin && resetPinResult != null

        // Stays true after success as well as during loading, so a screen keyed on it keeps its
        // busy look once the PIN has changed.
        val isChangePasswordLoading: Boolean get() = isLoadingChangeCardPin || isSuccessChangeCardPin
    }

    fun changeDigitalCardPin(ignoreCache: Boolean = false, oldPin: String, newPin: String, reqId: String) {
        viewModelScope.launch {
            // Retry after an error; otherwise only when idle and without a cached result, unless ignoreCache is set
            if (state.value.isErrorChangeCardPin || (!state.value.isLoadingChangeCardPin && (state.value.changeCardPinResult == null || ignoreCache))) {
                // Collection is launched on its own in viewModelScope, so this method returns
                // before any response arrives and results appear only through state.
                flow<Response<Any?>> { runLookup(changeDigitalCardPinUseCase, oldPin, newPin, reqId) }
                    .onEach {
                        // Loading and Success clear the error flag, and Success and Failed clear
                        // loading, so the two flags are never both true after any item.
                        when (it) {
                            is Response.Success -> {
                                state.value =
                                    state.value.copy(
                                        changeCardPinResult = it.data,
                                        isLoadingChangeCardPin = false,
                                        isErrorChangeCardPin = false
                                    )
                            }
                            is Response.Failed -> {
                                // The previous result is kept on failure and only the flags
                                // change.
                                state.value =
                                    state.value.copy(
                                        isLoadingChangeCardPin = false,
                                        isErrorChangeCardPin = true
                                    )
                            }
                            is Response.Loading -> {
                                state.value =
                                    state.value.copy(
                                        isLoadingChangeCardPin = true,
                                        isErrorChangeCardPin = false
                                    )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    fun resetDigitalCardPin(forceReset: Boolean) {
        // Retry after an error; otherwise only when idle and without a cached result, unless forceReset is set
        if (state.value.isErrorResetPin || (!state.value.isLoadingResetPin && (state.value.resetPinResult == null || forceReset))) {
            // Unlike changeDigitalCardPin, this starts collecting right away without an extra
            // launch, and the request takes no arguments.
            resetDigitalCardPinUseCase.simpleRequestFlow()
                .onEach {
                    when (it) {
                        is Response.Success -> {
                            state.value =
                                state.value.copy(
                                    resetPinResult = it.data,
                                    isLoadingResetPin = false,
                                    isErrorResetPin = false
                                )
                        }
                        is Response.Failed -> {
                            state.value =
                                state.value.copy(
                                    isLoadingResetPin = false,
                                    isErrorResetPin = true
                                )
                        }
                        is Response.Loading -> {
                            state.value =
                                state.value.copy(
                                    isLoadingResetPin = true,
                                    isErrorResetPin = false
                                )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Drops the reset result and flags so the next resetDigitalCardPin call passes the guard
     * without forceReset.
     */
    fun clearResetPin() {
        state.value = state.value.copy(resetPinResult = null, isLoadingResetPin = false, isErrorResetPin = false)
    }

}
