/*
 * Backs a screen that lists the user's active sessions, ends a session by device, and fetches an
 * SSO authorization. Each of the three operations collects a use-case flow in viewModelScope and
 * folds its Loading, Error and Success emissions into one immutable ScreenState held in a
 * MutableStateFlow. Each update copies the current snapshot, so only that operation's fields
 * change. Each operation only refuses to start while its own status is LOADING, so they run
 * independently and in any order.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.response.AuthorizationResponse
import com.evridor.wepod.domain.usecase.authentication.GetActiveDevicesUseCase
import com.evridor.wepod.domain.usecase.authentication.GetSsoTokenByWepodTokenUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutByDeviceIdUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActiveDevicesLimitedViewModel(
    private val getActiveDevicesUseCase: GetActiveDevicesUseCase,
    private val logoutByDeviceIdUseCase: LogoutByDeviceIdUseCase,
    private val getSsoTokenByWepodTokenUseCase: GetSsoTokenByWepodTokenUseCase
) : ViewModel() {

    /**
     * Every field has a default, so ScreenState() means nothing fetched yet and every status
     * NOTHING. Each operation owns a data field and a status field.
     */
    data class ScreenState(
        val activeDevices: ArrayList<ActiveSessionDeviceModel>? = null,
        val activeDevicesStatus: CallStatus = CallStatus.NOTHING,

        val logoutByDeviceId: Any? = null,
        val logoutByDeviceIdStatus: CallStatus = CallStatus.NOTHING,

        val tokenAvailableEvent: Event<Any>? = null,
        val getSsoTokenByWepodToken: AuthorizationResponse? = null,
        val getSsoTokenByWepodTokenStatus: CallStatus = CallStatus.NOTHING,
        val currentDevice: ActiveSessionDeviceModel? = null
    )

    private val _state = MutableStateFlow(ScreenState())
    val state get() = _state

    /**
     * Worked cases: status SUCCESS with a list present and forceUpdate false starts no call, while
     * the same state with forceUpdate true reloads. Status LOADING starts nothing unless the
     * status is FAILURE, which cannot hold at the same time.
     */
    fun getActiveDevices(forceUpdate: Boolean = false) {
        // Reload after a failure, or when idle and the list is missing or a refresh is forced
        if (
            _state.value.activeDevicesStatus == CallStatus.FAILURE ||
            (
                    _state.value.activeDevicesStatus != CallStatus.LOADING &&
                            (
                                    _state.value.activeDevices == null ||
                                            forceUpdate)
                                    )
        ) {
            getActiveDevicesUseCase.invoke().onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        _state.value.copy(
                            activeDevices = response.data,
                            activeDevicesStatus = CallStatus.SUCCESS
                        ).also { _state.value = it }
                    }
                    is Resource.Error -> {
                        // Only the status changes on error, so any previously loaded list stays in
                        // state alongside FAILURE.
                        _state.value.copy(
                            activeDevicesStatus = CallStatus.FAILURE
                        ).also { _state.value = it }
                    }
                    is Resource.Loading -> {
                        _state.value.copy(
                            activeDevicesStatus = CallStatus.LOADING
                        ).also { _state.value = it }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The call is skipped while a request is in flight or once a response is stored. A failure
     * leaves the response null, so calling again retries. After a success, no later call fetches
     * again for this ViewModel's lifetime.
     */
    fun getSsoTokenByWepodToken() {
        if (
            _state.value.getSsoTokenByWepodTokenStatus != CallStatus.LOADING &&
            _state.value.getSsoTokenByWepodToken == null
        ) {
            getSsoTokenByWepodTokenUseCase.execute().onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // The event, the token and the status are set in one copy, so observers
                        // never see the token without its matching event. A new Event is created
                        // on each success.
                        _state.value.copy(
                            tokenAvailableEvent = Event(Any()),
                            getSsoTokenByWepodToken = response.data,
                            getSsoTokenByWepodTokenStatus = CallStatus.SUCCESS
                        ).also {
                            _state.value = it
                        }
                    }
                    is Resource.Error -> {
                        _state.value.copy(
                            getSsoTokenByWepodTokenStatus = CallStatus.FAILURE
                        ).also {
                            _state.value = it
                        }
                    }
                    is Resource.Loading -> {
                        _state.value.copy(
                            getSsoTokenByWepodTokenStatus = CallStatus.LOADING
                        ).also {
                            _state.value = it
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * While any logout is LOADING, further calls are ignored, even for a different device.
     */
    fun logoutByDeviceId(device: ActiveSessionDeviceModel) {
        if (_state.value.logoutByDeviceIdStatus != CallStatus.LOADING) {
            logoutByDeviceIdUseCase(deviceId = device.uid).onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // On success the device is dropped from the local list by uid instead of
                        // reloading. For example, uids [a, b, c] minus b gives a new list [a, c].
                        // A null list stays null. A fresh Any() marks the success, so each result
                        // differs by identity from the previous one.
                        _state.value.copy(
                            logoutByDeviceId = Any(),
                            logoutByDeviceIdStatus = CallStatus.SUCCESS,
                            activeDevices = _state.value.activeDevices?.filterTo(ArrayList()) {
                                it.uid != device.uid
                            }
                        ).also { _state.value = it }
                    }
                    is Resource.Error -> {
                        // The list is left untouched on failure, so the device still appears.
                        _state.value.copy(
                            logoutByDeviceIdStatus = CallStatus.FAILURE
                        ).also { _state.value = it }
                    }
                    is Resource.Loading -> {
                        _state.value.copy(
                            logoutByDeviceIdStatus = CallStatus.LOADING
                        ).also { _state.value = it }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
