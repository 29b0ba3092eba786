/*
 * Fetches the last order tracking id and publishes it through a single ScreenState flow.
 * getLastOrderTrackingId collects the use case's Resource stream in viewModelScope. It maps
 * Loading, Success and Error to status changes and stores the response only on success. getState
 * returns that same MutableStateFlow, and resetState clears it so the next call fetches again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetLastOrderTrackingIdUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LastOrderTrackingIdViewModel(
    private val getLastOrderTrackingIdUseCase: GetLastOrderTrackingIdUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    fun getLastOrderTrackingId(forceRefresh: Boolean) {
        // Repeated calls while LOADING do nothing. After FAILURE the call runs even with
        // forceRefresh false, while a response already held is kept unless forceRefresh is true.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))) {
            getLastOrderTrackingIdUseCase().onEach { result ->
                when (result) {
                    is Resource.Success -> state.value =
                        state.value.copy(result = result.data, status = CallStatus.SUCCESS)
                    is Resource.Error -> state.value =
                        state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getState() = state

    data class ScreenState(
        val result: PhysicalCardTrackingIdResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
