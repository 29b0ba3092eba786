/*
 * Looks up an address for a postal code and holds the lookup's progress and returned Address in
 * one Compose mutableStateOf. call launches in viewModelScope and marks the state LOADING. It then
 * collects the repository flow, turning an error into FAILURE and each emitted value into SUCCESS
 * with that result, and reset clears it all.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository.AddressByPostalCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * View model for looking up an address by postal code
 */
class AddressByPostalCodeViewModel(
    private val repository: AddressByPostalCodeRepository
) : ViewModel() {

    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = mutableStateOf(ScreenState())
    var currentState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun reset() {
        // Restores status NOTHING and drops the stored result, so the next call runs even without
        // force.
        currentState = ScreenState()
    }

    fun call(force: Boolean, postalCode: String) {
        viewModelScope.launch {
            // Skips the lookup while LOADING, and also when a result is stored and force is false,
            // even if postalCode differs from the one that produced it.
            if (currentState.status == CallStatus.FAILURE
                || (currentState.status != CallStatus.LOADING && (currentState.result == null || force))
            ) {
                currentState = currentState.copy(status = CallStatus.LOADING)
                repository.getAddressByPostalCode(postalCode)
                    .catch {
                        currentState = currentState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        currentState = currentState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
