/*
 * Holds the splash screen's state in one MutableStateFlow of ScreenState. getAppStatus and
 * getUserFinancialStatus each collect a use-case flow of Resource values and map Success, Error
 * and Loading onto their own CallStatus field, so the view can follow the two calls separately.
 * showError and clearError set or reset the error fields and retry callback. clearError also
 * resets financialStatusStatus to NOTHING. Each fetch is skipped while its own status is LOADING.
 */
package com.evridor.wepod.view.fragments.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppStatusEvent
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.domain.usecase.authentication.GetUserFinancialStatusUseCase
import com.evridor.wepod.domain.usecase.onboarding.GetAppStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashViewModel(
        private val getUserFinancialStatusUseCase: GetUserFinancialStatusUseCase,
        private val getAppStatusUseCase: GetAppStatusUseCase) : ViewModel() {
    /**
     * Every write replaces the whole ScreenState with a copy of the current value, so fields not
     * named in a copy keep their earlier values.
     */
    private val state = MutableStateFlow(ScreenState())

    /**
     * Returns the MutableStateFlow itself; a collector first gets the current ScreenState, then
     * each later one.
     */
    fun getState() = state

    /**
     * Stores the retry callback in state so the view can call it later.
     */
    fun showError(errorMessage: String, onRetry: () -> Unit) {
        state.value = state.value.copy(
                error = true,
                errorMessage = errorMessage,
                onRetry = onRetry
        )
    }

    fun clearError() {
        state.value = state.value.copy(
                error = false,
                errorMessage = null,
                onRetry = {},
                financialStatusStatus = CallStatus.NOTHING
        )
    }

    fun getAppStatus() {
        // Only LOADING blocks a new request; NOTHING, SUCCESS or FAILURE all allow another fetch.
        if (state.value.appStatusStatus != CallStatus.LOADING)
            viewModelScope.launch {
                // withTimeoutOrNull waits for the child coroutine that launchIn(this) starts, so
                // collecting the whole app-status flow is limited to 6 seconds, not just the first
                // emission.
                withTimeoutOrNull(6.seconds) {
                    getAppStatusUseCase().onEach { r ->
                        when (r) {
                            is Resource.Success ->
                                state.value = state.value.copy(
                                        underConstructionMode = r.data?.underConstruction ?: false,
                                        appStatusStatus = CallStatus.SUCCESS,
                                        appStatusEvent = AppStatusEvent(Any()),
                                        appStatus = r.data
                                )
                            is Resource.Error -> {
                                // An Error keeps the previous appStatus and appStatusEvent.
                                state.value = state.value.copy(
                                        appStatusStatus = CallStatus.FAILURE
                                )
                            }
                            is Resource.Loading -> state.value = state.value.copy(
                                    appStatusStatus = CallStatus.LOADING
                            )
                            else -> Unit
                        }
                    }.catch {
                        // catch only handles exceptions thrown by the use-case flow or the onEach
                        // block above it, and ends collection with FAILURE.
                        state.value = state.value.copy(
                                appStatusStatus = CallStatus.FAILURE
                        )
                    }.launchIn(this)
                } ?: run {
                    // withTimeoutOrNull returned null, so the timeout fired. Only a status still
                    // LOADING becomes FAILURE. For example, after an Error at 2 seconds, FAILURE
                    // stays as it is.
                    if (state.value.appStatusStatus == CallStatus.LOADING)
                        state.value = state.value.copy(
                                appStatusStatus = CallStatus.FAILURE
                        )
                }
            }
    }

    fun getUserFinancialStatus() {
        if (state.value.financialStatusStatus != CallStatus.LOADING)
            // Unlike getAppStatus, this has no timeout and no catch. It collects in viewModelScope
            // until the flow completes or the ViewModel is cleared.
            getUserFinancialStatusUseCase().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                                financialStatusStatus = CallStatus.SUCCESS,
                                financialStatus = result.data
                        )
                    }
                    is Resource.Error -> {
                        // An Error keeps any financialStatus stored by an earlier Success.
                        state.value = state.value.copy(
                                financialStatusStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                                financialStatusStatus = CallStatus.LOADING
                        )
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Every field has a default, so ScreenState() is the idle state: no error, both calls NOTHING
     * and no data.
     */
    data class ScreenState(
            val underConstructionMode: Boolean = false,
            val error: Boolean = false,
            val errorMessage: String? = null,
            val onRetry: () -> Unit = {},
            val financialStatusStatus: CallStatus = CallStatus.NOTHING,
            val financialStatus: UserFinancialStatusModel? = null,
            val appStatusStatus: CallStatus = CallStatus.NOTHING,
            val appStatusEvent: AppStatusEvent? = null,
            val appStatus: AppStatusConfigResponse? = null
    )
}
