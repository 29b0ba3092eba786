/*
 * Looks up an address by postal code and keeps the outcome in a single ScreenState flow.
 * getAddressByPostalCode collects the use case's Resource emissions in viewModelScope and turns
 * each one into a copy of the state. Loading and Error change only the status, so the last address
 * found is kept. reset returns the state to no result with status NOTHING, so the next lookup will
 * not be skipped.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.Address
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetAddressByPostalCodeUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressPostalCodeViewModel(
    private val getAddressByPostalCodeUseCase: GetAddressByPostalCodeUseCase
) : ViewModel() {

    private var state: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    fun getState() = state

    fun reset() {
        state.value = ScreenState()
    }

    fun getAddressByPostalCode(
        refresh: Boolean = false,
        postalCode: String,
        delay: Long = 1000
    ) {
        // For example, SUCCESS with an address and refresh false returns early, while FAILURE with
        // an old address fetches again.
        val currentState = state.value

        // Skip while a request is running, or when a result is already loaded
        // and no refresh is asked for, unless the last call failed.
        if (currentState.status == CallStatus.LOADING ||
            currentState.status != CallStatus.FAILURE && currentState.result != null &&
            !refresh
        ) {
            return
        }
        // Each call starts its own collection, which stops when viewModelScope is cancelled.
        getAddressByPostalCodeUseCase.invoke(postalCode, delay).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        result = resource.data,
                        status = CallStatus.SUCCESS
                    )
                }
                is Resource.Error -> {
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

    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
