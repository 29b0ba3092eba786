/*
 * Looks up an Address by postal code and exposes the lookup's status and result as a StateFlow.
 * getAddressByPostalCode runs the use case in viewModelScope. Each Resource emission copies the
 * current ScreenState with a new status and adds the data on Success. resetState returns to the
 * empty NOTHING state, so the next lookup passes the guard.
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

class AddressByPostalCodeViewModel(
    private val getAddressByPostalCodeUseCase: GetAddressByPostalCodeUseCase
) : ViewModel() {

    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    fun getAddressByPostalCode(forceUpdate: Boolean = false, postalCode: String, serialId: Long = 1000L) {
        // Once a result is stored, a different postal code is not looked up unless forceUpdate is
        // true, the last call failed, or resetState ran first.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceUpdate))) {
            getAddressByPostalCodeUseCase(postalCode, serialId).onEach {
                when (it) {
                    is Resource.Success -> state.value =
                        state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                    is Resource.Error -> state.value =
                        state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getState(): MutableStateFlow<ScreenState> = state
}
