/*
 * Asks the app-status use case whether the app is under construction and folds every Resource it
 * emits into one immutable ScreenState held in a MutableStateFlow. checkAppStatus is the only
 * entry point. It skips calls while a request is LOADING, limits collection to six seconds, and
 * turns a timeout that leaves the state LOADING into FAILURE. A success stores the config and
 * creates new one-shot Events.
 */
package com.evridor.feature.splash.core.presentation.underconstruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.domain.usecase.onboarding.GetAppStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnderConstructionViewModel @Inject constructor(
    private val getAppStatusUseCase: GetAppStatusUseCase
) : ViewModel() {

    /**
     * Every change goes through copy, so fields not named in a branch keep their previous values;
     * an error, for instance, leaves appStatus and both events untouched.
     */
    data class ScreenState(
        val appStatusStatus: CallStatus = CallStatus.NOTHING,
        val appStatus: AppStatusConfigResponse? = null,
        val appStatusEvent: Event<Any>? = null,
        val appIsAvailableEvent: Event<Any>? = null
    )

    private val _screenState = MutableStateFlow(ScreenState())
    val screenState get() = _screenState

    fun checkAppStatus() {
        // Only LOADING blocks a new call; after SUCCESS or FAILURE a fresh request starts.
        if (_screenState.value.appStatusStatus != CallStatus.LOADING) {
            viewModelScope.launch {
                // withTimeoutOrNull waits for the collector launched into its scope below, so the
                // whole collection is limited to 6 seconds.
                withTimeoutOrNull(6.seconds) {
                    getAppStatusUseCase.invoke().onEach { result ->
                        when (result) {
                            is Resource.Success -> {
                                // Null data also counts as available: null?.underConstruction is
                                // null, and null != true holds, so appIsAvailableEvent is set.
                                _screenState.value = _screenState.value.copy(
                                    appStatusStatus = CallStatus.SUCCESS,
                                    appStatus = result.data,
                                    appStatusEvent = Event(Any()),
                                    // The app counts as available unless the response says it is under construction
                                    appIsAvailableEvent =
                                    if (result.data?.underConstruction != true)
                                        Event(Any())
                                    else null
                                )
                            }
                            is Resource.Error -> {
                                _screenState.value = _screenState.value.copy(
                                    appStatusStatus = CallStatus.FAILURE,
                                )
                            }
                            is Resource.Loading -> {
                                _screenState.value = _screenState.value.copy(
                                    appStatusStatus = CallStatus.LOADING,
                                )
                            }
                        }
                    }.catch {
                        _screenState.value = _screenState.value.copy(
                            appStatusStatus = CallStatus.FAILURE,
                        )
                    }.launchIn(this)
                } ?: run {
                    // withTimeoutOrNull yields the launched Job on completion and null only on
                    // timeout, so this runs just then; the check keeps a SUCCESS already emitted
                    // by a flow that never completed from being overwritten.
                    if (_screenState.value.appStatusStatus == CallStatus.LOADING)
                        _screenState.value = _screenState.value.copy(
                            appStatusStatus = CallStatus.FAILURE,
                        )
                }
            }
        }
    }
}
