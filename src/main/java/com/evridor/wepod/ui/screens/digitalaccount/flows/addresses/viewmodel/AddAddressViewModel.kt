/*
 * Submits a new address through the repository and holds the call's progress and returned Address
 * as Compose state. call launches in viewModelScope and marks the state LOADING. It then collects
 * the repository flow, mapping an error to FAILURE and each emitted value to SUCCESS with that
 * result.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.Address
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository.AddAddressRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * View model for adding an address
 */
class AddAddressViewModel(
    private val repository: AddAddressRepository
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

    fun call(
        force: Boolean,
        type: String?,
        cityId: Long?,
        street: String?,
        alley: String?,
        zoneId: Long?,
        unit: String?,
        plate: String?,
        postalCode: String?
    ) {
        viewModelScope.launch {
            // Runs after a failure, or when not loading and either no result exists or force is
            // set. A SUCCESS with a stored result and force false does nothing, and a repeat call
            // while LOADING is dropped.
            if (currentState.status == CallStatus.FAILURE
                || (currentState.status != CallStatus.LOADING && (currentState.result == null || force))
            ) {
                currentState = currentState.copy(status = CallStatus.LOADING)
                repository.addAddress(type, cityId, street, alley, zoneId, postalCode, unit, plate)
                    .catch {
                        // Keeps any earlier result; only the status changes.
                        currentState = currentState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        currentState = currentState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
