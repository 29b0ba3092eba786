/*
 * Fetches an order through the use case and exposes it, with the call status, as one state flow.
 * getOrder first checks the current state to decide whether a call is due. If it is, it collects
 * the use case's flow in viewModelScope and maps each Resource emission to a copy of ScreenState,
 * so status moves through LOADING to SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.Order
import com.evridor.wepod.domain.usecase.digitalaccount.GetOrderUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShippingOrderViewModel(
    private val getOrderUseCase: GetOrderUseCase,
) : ViewModel() {

    // region screen states
    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: Order? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
    // endregion


    // region main api
    fun getOrder(forceToServer: Boolean) {
        // A call starts when the last one failed, or when nothing is loading and either no order
        // is held or forceToServer is true; for example, SUCCESS with an order and forceToServer
        // false skips the call.
        if (state.value.status == CallStatus.FAILURE || (
                    state.value.status != CallStatus.LOADING &&
                            (state.value.result == null || forceToServer
                                    ))
        ) {
            getOrderUseCase.invoke().onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            status = CallStatus.SUCCESS,
                        )
                    }
                    is Resource.Error -> {
                        // Only status changes here, so an order from an earlier success stays in
                        // result.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE,
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
    // endregion

}
