/*
 * Holds the state of a screen that lists active login sessions and lets the user end one session
 * or all of them. Each public action calls a use case, collects its flow in viewModelScope and
 * turns every Loading, Success or Error emission into a copy of the one shared ScreenState. Each
 * action has its own status and result fields. A guard at the start of each action skips the call
 * while one is in flight, and a FAILURE status always lets a retry through.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.domain.usecase.authentication.GetActiveDevicesUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutByDeviceIdUseCase
import com.evridor.wepod.domain.usecase.authentication.TerminateAllSessionsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActiveDevicesViewModel(
    private val getDevicesUseCase: GetActiveDevicesUseCase,
    private val logoutByDeviceIdUseCase: LogoutByDeviceIdUseCase,
    private val terminateAllSessionsUseCase: TerminateAllSessionsUseCase
) : ViewModel() {

    /**
     * Public and mutable; every update replaces the whole value through copy, so collectors see
     * each step as a new state.
     */
    val screenState = MutableStateFlow<ScreenState>(ScreenState())

    fun getActiveDevices(force: Boolean = false) {
        // Returns early when the status is LOADING, or when a list is already held and force is
        // false. For example, status SUCCESS with a list and force=false returns, while force=true
        // reloads. A FAILURE status always lets the call run.
        if (screenState.value.activeDevicesStatus != CallStatus.FAILURE &&
            (screenState.value.activeDevicesStatus == CallStatus.LOADING ||
                (screenState.value.activeDevices != null && force.not()))
        ) {
            return
        }
        getDevicesUseCase.invoke().onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    // The data must be an ArrayList or null. Null leaves both activeDevices and
                    // currentDevice null.
                    val temp = result.data as ArrayList<ActiveSessionDeviceModel>?
                    val devices = temp?.filter { it.current != true }?.let {
                        ArrayList(it) // Explicitly convert List to ArrayList
                    }
                    val currentDevice = temp?.firstOrNull { it.current == true }
                    screenState.value = screenState.value.copy(
                        activeDevicesStatus = CallStatus.SUCCESS,
                        activeDevices = devices,
                        currentDevice = currentDevice
                    )
                }
                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(
                        activeDevicesStatus = CallStatus.LOADING,
                    )
                }
                is Resource2.Error -> {
                    screenState.value = screenState.value.copy(
                        activeDevicesStatus = CallStatus.FAILURE,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun logoutByDeviceId(device: ActiveSessionDeviceModel) {
        // Only an in-flight logout blocks a new one; no result is cached here, so later logouts
        // always run.
        if (screenState.value.logoutByDeviceStatus != CallStatus.FAILURE &&
            screenState.value.logoutByDeviceStatus == CallStatus.LOADING
        ) {
            return
        }
        logoutByDeviceIdUseCase.invoke(params = device.uid).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    screenState.value = screenState.value.copy(
                        logoutByDeviceStatus = CallStatus.SUCCESS,
                        logoutByDevice = result.data,
                        activeDevices = screenState.value.activeDevices?.filter {
                            // The comparison uses device.uid.toString(). It drops the ended
                            // session from the local list without reloading, and a null list stays
                            // null.
                            it.uid != device.uid.toString()
                        }?.let {
                            ArrayList(it) // Explicitly convert List to ArrayList
                        }
                    )
                }
                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(
                        logoutByDeviceStatus = CallStatus.LOADING,
                    )
                }
                is Resource2.Error -> {
                    screenState.value = screenState.value.copy(
                        logoutByDeviceStatus = CallStatus.FAILURE,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun terminateAllSessions(force: Boolean = false, ignoreCurrentSession: Boolean) {
        // Same rule as getActiveDevices: a stored terminateAll result blocks a repeat unless force
        // is true, and FAILURE always allows a retry.
        if (screenState.value.terminateAllStatus != CallStatus.FAILURE &&
            (screenState.value.terminateAllStatus == CallStatus.LOADING ||
                (screenState.value.terminateAll != null && force.not()))
        ) {
            return
        }
        // ignoreCurrentSession goes straight to the use case. This success path updates neither
        // activeDevices nor currentDevice.
        terminateAllSessionsUseCase.invoke(ignoreCurrentSession).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    screenState.value = screenState.value.copy(
                        terminateAllStatus = CallStatus.SUCCESS,
                        terminateAll = result.data
                    )
                }
                is Resource2.Loading -> {
                    screenState.value = screenState.value.copy(
                        terminateAllStatus = CallStatus.LOADING,
                    )
                }
                is Resource2.Error -> {
                    screenState.value = screenState.value.copy(
                        terminateAllStatus = CallStatus.FAILURE,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * One status and result pair per action, all starting at NOTHING or null. Only
     * getActiveDevices sets currentDevice, and logoutByDeviceId also prunes activeDevices.
     */
    data class ScreenState(
        val activeDevicesStatus: CallStatus = CallStatus.NOTHING,
        val activeDevices: ArrayList<ActiveSessionDeviceModel>? = null,

        val logoutByDevice: Any? = null,
        val logoutByDeviceStatus: CallStatus = CallStatus.NOTHING,

        val terminateAll: Any? = null,
        val terminateAllStatus: CallStatus = CallStatus.NOTHING,

        val currentDevice: ActiveSessionDeviceModel? = null
    )
}
