/*
 * Loads the user's active sessions, logs out a single device and ends all sessions, folding each
 * call's Response emissions into one ScreenState. Each of the three actions has its own status and
 * result fields, so they can run side by side without overwriting each other's progress. Every
 * update copies the latest state value, and each action returns early while its own call is still
 * loading. The screen reads and observes the state through getState.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import usecase.GetActiveDevicesUseCase
import usecase.LogoutByDeviceIdUseCase
import app.fetch.LoadHolder
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.responseFlow

@HiltViewModel
class ActiveDevicesViewModel @Inject constructor(
    private val getDevicesUseCase: GetActiveDevicesUseCase,
    private val logoutByDeviceIdUseCase: LogoutByDeviceIdUseCase,
    private val terminateAllSessionsUseCase: LoadHolder
) : ViewModel() {

    /**
     * Every change replaces the whole ScreenState with a copy of the current value, so only the
     * fields being changed are touched.
     */
    private var state = MutableStateFlow(ScreenState())
    /**
     * This returns the mutable flow itself, so callers can also write to it.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    data class ScreenState(
        val activeDevicesStatus: CallStatus = CallStatus.NOTHING,
        val activeDevices: ArrayList<ActiveSessionDeviceModel>? = null,
        val logoutByDevice: Any? = null,
        val logoutByDeviceStatus: CallStatus = CallStatus.NOTHING,
        val terminateAll: Any? = null,
        val terminateAllStatus: CallStatus = CallStatus.NOTHING,
        val currentDevice: ActiveSessionDeviceModel? = null
    )

    fun getActiveDevices(needUpdate: Boolean = false) {
        when {
            // A failed load always retries, even when needUpdate is false.
            state.value.activeDevicesStatus == CallStatus.FAILURE -> {}
            state.value.activeDevicesStatus == CallStatus.LOADING -> return
            // A list that has already loaded is reused unless needUpdate asks for a refetch.
            state.value.activeDevices != null && !needUpdate -> return
        }

        val flow = getDevicesUseCase()
        viewModelScope.launch {
            flow.collect {
                // For example, with three devices where one has current == true, activeDevices
                // holds the other two and currentDevice holds that one; a null current counts as
                // not current.
                when (it) {
                    is Response.Success -> {
                        // The current device is kept apart from the other sessions
                        state.value = state.value.copy(
                            activeDevicesStatus = CallStatus.SUCCESS,
                            activeDevices = it.data?.let { devices ->
                                ArrayList(devices.filter { device -> device.current != true })
                            },
                            currentDevice = it.data?.find { device -> device.current == true }
                        )
                    }
                    is Response.Failed -> state.value =
                        state.value.copy(activeDevicesStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value =
                        state.value.copy(activeDevicesStatus = CallStatus.LOADING)
                }
            }
        }
    }


    fun logoutByDeviceId(eachDevice: ActiveSessionDeviceModel) {
        // Only LOADING blocks a new call; no result is cached here, so each later call sends a new
        // request.
        when (state.value.logoutByDeviceStatus) {
            CallStatus.FAILURE -> {

            }
            CallStatus.LOADING -> return
            else -> {}
        }

        // The device is captured in the collector, so the success branch can remove it from the
        // list without a reload.
        val flow = logoutByDeviceIdUseCase(eachDevice.uid)
        viewModelScope.launch {
            flow.collect {
                when (it) {
                    is Response.Success -> {
                        // Devices are matched by the string form of eachDevice.uid; currentDevice
                        // is left unchanged, and the list stays null if it was never loaded.
                        state.value = state.value.copy(
                            logoutByDeviceStatus = CallStatus.SUCCESS,
                            logoutByDevice = it.data,
                            activeDevices = state.value.activeDevices?.filter { _it ->
                                _it.uid != eachDevice.uid.toString()
                            }?.let { ArrayList(it) }
                        )
                    }
                    is Response.Failed -> {
                        // On failure the list is left unchanged, so the device stays visible.
                        state.value = state.value.copy(logoutByDeviceStatus = CallStatus.FAILURE)
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(logoutByDeviceStatus = CallStatus.LOADING)
                    }
                }
            }
        }
    }

    fun terminateAllSessions(needUpdate: Boolean = false, navigateTo: Boolean) {
        when {
            state.value.terminateAllStatus == CallStatus.FAILURE -> {}
            state.value.terminateAllStatus == CallStatus.LOADING -> return
            // A non-null terminateAll means an earlier call succeeded, so it is not repeated
            // unless needUpdate is true.
            state.value.terminateAll != null && !needUpdate -> return
        }

        // navigateTo is passed unchanged to terminateAllSessions, and the call is wrapped with
        // responseFlow.
        val flow = responseFlow { LoadHolder.getRepository(terminateAllSessionsUseCase).terminateAllSessions(navigateTo) }
        viewModelScope.launch {
            flow.collect {
                when (it) {
                    is Response.Success -> {
                        // Unlike logoutByDeviceId, this does not clear activeDevices or
                        // currentDevice; only the status and result fields change.
                        state.value = state.value.copy(
                            terminateAllStatus = CallStatus.SUCCESS,
                            terminateAll = it.data
                        )

                    }
                    is Response.Failed -> state.value =
                        state.value.copy(terminateAllStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value =
                        state.value.copy(terminateAllStatus = CallStatus.LOADING)
                }
            }
        }
    }
}
