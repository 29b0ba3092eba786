/*
 * Keeps the state of a service-detail screen and loads it through GetServiceDetailUseCase.
 * getServiceDetail collects the use case's flow in viewModelScope and maps each Resource emission
 * onto the shared ScreenState, setting status and, on success, result. The screen reads that same
 * MutableStateFlow through getState.
 */
package com.evridor.wepod.presentation.screens.autologin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServiceDetailResponse
import com.evridor.wepod.domain.usecase.servicestore.GetServiceDetailUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ServiceDetailViewModel(
    private val getServiceDetailUseCase: GetServiceDetailUseCase
) : ViewModel() {
    data class ScreenState(
        val result: ServiceDetailResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Starts with no result and status NOTHING, so the first getServiceDetail call always passes
     * the guard.
     */
    private val state = MutableStateFlow(ScreenState())
    /**
     * Hands out the MutableStateFlow itself, so callers can write to it as well as observe it.
     */
    fun getState() = state
    /**
     * Example: after a success with a cached result, a call with isRefresh false does nothing,
     * while isRefresh true loads again.
     */
    fun getServiceDetail(
        isRefresh: Boolean = false,
        serviceId: Long,
    ) {
        // Retry after a failure; otherwise load only when not already loading and nothing is cached (or a refresh is asked for)
        if (state.value.status == CallStatus.FAILURE ||
            state.value.status != CallStatus.LOADING && (state.value.result == null || isRefresh)
        ) {
            // Each call that passes the guard starts a new collection, which is cancelled when the
            // ViewModel is cleared.
            getServiceDetailUseCase(serviceId).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data as ServiceDetailResponse? ,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        // Keeps the previous result, so old data stays visible next to the FAILURE
                        // status.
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
}
