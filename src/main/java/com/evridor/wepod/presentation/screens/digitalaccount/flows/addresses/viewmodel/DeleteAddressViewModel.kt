/*
 * Deletes an address through DeleteAddressUseCase and tracks the call in a StateFlow of
 * ScreenState whose result is untyped. Each Resource from the use-case flow sets the status, and
 * Success stores whatever data it carries. resetState clears the state so another deletion can
 * start.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.DeleteAddressUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeleteAddressViewModel(private val deleteAddressViewModel: DeleteAddressUseCase) : ViewModel() {

    data class ScreenState(
        val result: Any? = null, val status: CallStatus = CallStatus.NOTHING
    )

    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    /**
     * customerId defaults to 0 and is passed to the use case after addressId.
     */
    fun deleteAddress(forceUpdate: Boolean = false, customerId: Long = 0, addressId: Long) {
        // If a Success arrives with null data, result stays null, so a later call is still allowed
        // without forceUpdate.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceUpdate))) {
            deleteAddressViewModel(addressId, customerId).onEach {
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = it.data, status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> state.value =
                        state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns the mutable flow itself, so collectors and any caller that writes to it share one
     * state.
     */
    fun getState(): MutableStateFlow<ScreenState> = state
}
