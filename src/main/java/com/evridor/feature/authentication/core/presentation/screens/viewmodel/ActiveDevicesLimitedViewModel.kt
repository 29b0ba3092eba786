/*
 * Drives a screen that lists active sessions, logs one device out and fetches an SSO token. Each
 * of the three calls turns a use-case flow of Response values into updates of one ScreenState held
 * in a MutableStateFlow. Each call has its own status field, which stops a second start while one
 * is LOADING. Every update copies the current state and changes only that call's fields, so the
 * results of the other calls are kept. Collection runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.GetActiveDevicesUseCase
import usecase.GetSsoTokenByWepodTokenUseCase
import usecase.LogoutByDeviceIdUseCase

@HiltViewModel
class ActiveDevicesLimitedViewModel @Inject constructor(
    private val getActiveDevicesUseCase: GetActiveDevicesUseCase,
    private val logoutByDeviceIdUseCase: LogoutByDeviceIdUseCase,
    private val getSsoTokenByWepodTokenUseCase: GetSsoTokenByWepodTokenUseCase
) : ViewModel() {

    /**
     * Only this class can replace the flow itself. Every handler reads state.value and writes back
     * a copy, so the fields of unrelated calls survive each update.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun getActiveDevices(refresh: Boolean = false) {
        // The fetch runs after a FAILURE, or when not LOADING and there is no list yet or refresh
        // is true. For example, SUCCESS with a list and refresh=false skips the fetch,
        // refresh=true fetches again, and LOADING always skips.
        if (state.value.activeDevicesStatus == CallStatus.FAILURE || (state.value.activeDevicesStatus != CallStatus.LOADING && (state.value.activeDevices == null || refresh))) {
            getActiveDevicesUseCase().onEach {
                when (it) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            activeDevices = it.data, activeDevicesStatus = CallStatus.SUCCESS
                        )
                    }
                    is Response.Failed -> {
                        // The earlier activeDevices list is kept, so the state can hold both an
                        // old list and FAILURE.
                        state.value = state.value.copy(
                            activeDevicesStatus = CallStatus.FAILURE
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            activeDevicesStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun logoutByDeviceId(device: ActiveSessionDeviceModel) {
        // While one logout is LOADING, a logout for any other device is dropped, not queued.
        if (state.value.logoutByDeviceIdStatus != CallStatus.LOADING) {
            logoutByDeviceIdUseCase(device.uid).onEach {
                when (it) {
                    is Response.Success -> {
                        // On success the logged-out uid is filtered out of the cached list into a
                        // new ArrayList, so the list updates without another fetch. A null list
                        // stays null. A fresh Any() makes logoutByDeviceId differ from its earlier
                        // value on each success.
                        state.value = state.value.copy(
                            logoutByDeviceId = Any(),
                            logoutByDeviceIdStatus = CallStatus.SUCCESS,
                            activeDevices = state.value.activeDevices?.let { devices ->
                                ArrayList(devices.filter { activeDevice ->
                                    activeDevice.uid != device.uid
                                })
                            }
                        )

                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            logoutByDeviceIdStatus = CallStatus.FAILURE
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            logoutByDeviceIdStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getSsoTokenByWepodToken() {
        // Once a token is stored, later calls do nothing. After a failure the token is still null,
        // so calling again retries.
        if (state.value.getSsoTokenByWepodTokenStatus != CallStatus.LOADING && state.value.getSsoTokenByWepodToken == null) {
            getSsoTokenByWepodTokenUseCase().onEach {
                when (it) {
                    is Response.Success -> {
                        // A new Event is made on each success, next to the stored token.
                        state.value = state.value.copy(
                            tokenAvailableEvent = Event(
                                Any()
                            ), getSsoTokenByWepodToken = it.data, getSsoTokenByWepodTokenStatus = CallStatus.SUCCESS
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            getSsoTokenByWepodTokenStatus = CallStatus.FAILURE
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            getSsoTokenByWepodTokenStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Each call has a data field, which is null until its first success, and a CallStatus that
     * starts at NOTHING.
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
}
