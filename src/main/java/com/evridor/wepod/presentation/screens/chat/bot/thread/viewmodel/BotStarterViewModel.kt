/*
 * Drives a bot-starter screen with two independent remote calls: fetching service info and joining
 * a service. Each call is fed by a use case that returns a flow of Resource values. Both calls
 * write into one MutableStateFlow of ScreenState by copying the current value, so the other call's
 * result and status survive. Each call keeps its own CallStatus, which decides whether a new
 * request may start. resetState returns everything to NOTHING.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.JoinServiceResponse
import com.evridor.wepod.data.model.response.ServiceInfoResponse
import com.evridor.wepod.domain.usecase.chat.bot.thread.GetServiceInfoUserUseCase
import com.evridor.wepod.domain.usecase.chat.bot.thread.JoinServiceUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotStarterViewModel(
    private val getServiceInfoUserUseCase: GetServiceInfoUserUseCase,
    private val joinServiceUseCase: JoinServiceUseCase
) : ViewModel() {

    /**
     * Single source of screen state; every handler replaces the whole value with a copy, so
     * observers get one emission per status change.
     */
    private var screenState = MutableStateFlow(ScreenState())

    /**
     * Each of the two calls owns one result field and one status field; a result stays null until
     * that call's Success arrives.
     */
    data class ScreenState(
        val serviceInfoResult: ServiceInfoResponse? = null,
        val joinServiceResult: JoinServiceResponse? = null,
        val serviceInfoStatus: CallStatus = CallStatus.NOTHING,
        val joinServiceStatus: CallStatus = CallStatus.NOTHING
    )

    /**
     * Returns the mutable flow itself, so the UI collects from it and the handlers below also read
     * and write through it.
     */
    fun getState() = screenState

    fun resetState() {
        // Clears both results and statuses; collections already launched are not cancelled and can
        // still write into the new state.
        screenState.value = ScreenState()
    }

    fun getServiceInfo(
        serviceId: Long,
        isForceRefresh: Boolean,
    ) {
        // Starts a request only after a failure, or on a forced refresh when none is loading.
        // Example: from the initial NOTHING state, isForceRefresh = false does nothing while true
        // launches; a second forced call during LOADING is ignored.
        if (getState().value.serviceInfoStatus == CallStatus.FAILURE || (getState().value.serviceInfoStatus != CallStatus.LOADING && isForceRefresh)) {
            // Collection runs in viewModelScope, so it ends when the ViewModel is cleared.
            getServiceInfoUserUseCase(serviceId).onEach {
                when (it) {
                    is Resource.Success -> {
                        // Waits one second inside the collector before publishing success, so the
                        // status stays LOADING for that extra second.
                        delay(1000)
                        getState().value =
                            getState().value.copy(
                                serviceInfoResult = it.data,
                                serviceInfoStatus = CallStatus.SUCCESS
                            )
                    }
                    is Resource.Error -> {
                        getState().value = getState().value.copy(
                            serviceInfoStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        getState().value = getState().value.copy(
                            serviceInfoStatus = CallStatus.LOADING
                        )
                    }
                    else -> {

                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun joinService(
        serviceId: Long,
        isForceRefresh: Boolean
    ) {
        // Same gate as getServiceInfo but on the join status only, so a join can start while
        // service info is still loading.
        if (getState().value.joinServiceStatus == CallStatus.FAILURE || (getState().value.joinServiceStatus != CallStatus.LOADING && isForceRefresh)) {
            joinServiceUseCase(serviceId).onEach {
                when (it) {
                    is Resource.Success -> {
                        // Unlike the service-info path, success is published without any delay.
                        getState().value =
                            getState().value.copy(
                                joinServiceResult = it.data,
                                joinServiceStatus = CallStatus.SUCCESS
                            )
                    }
                    is Resource.Error -> {
                        getState().value = getState().value.copy(
                            joinServiceStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        getState().value = getState().value.copy(
                            joinServiceStatus = CallStatus.LOADING
                        )
                    }
                    else -> {

                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
