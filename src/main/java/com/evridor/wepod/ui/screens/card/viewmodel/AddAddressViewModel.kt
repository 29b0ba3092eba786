/*
 * Sends an address to the repository and keeps the returned Address plus a call status in Compose
 * state. call launches on viewModelScope and uses the current status and result to decide whether
 * to run fetchAddress. fetchAddress sets LOADING, then collects the repository flow and records
 * SUCCESS with the result, or FAILURE on error.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository.AddAddressRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddAddressViewModel(
    application: Application,
    private val repository: AddAddressRepository
) : AndroidViewModel(application) {

    private val _state = mutableStateOf(
        ScreenState()
    )

    var state: ScreenState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    fun call(
        force: Boolean,
        postalCode: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        street: String?,
        plaque: String?,
        unit: String?
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise only call when idle and no result yet, unless forced
            when {
                this@AddAddressViewModel.state.status == CallStatus.FAILURE -> {
                    fetchAddress(
                        postalCode,
                        cityId,
                        city,
                        state,
                        stateId,
                        street,
                        plaque,
                        unit
                    )
                }
                // Example: with status SUCCESS, a stored result and force false, nothing happens.
                // With status NOTHING and a null result, a fetch starts. While LOADING, nothing
                // starts, even when force is true.
                this@AddAddressViewModel.state.status != CallStatus.LOADING -> {
                    if (this@AddAddressViewModel.state.result == null || force) {
                        fetchAddress(
                            postalCode,
                            cityId,
                            city,
                            state,
                            stateId,
                            street,
                            plaque,
                            unit
                        )
                    }
                }
            }
        }
    }

    private suspend fun fetchAddress(
        postalCode: String?,
        cityId: Long?,
        city: String?,
        state: String?,
        stateId: Long?,
        street: String?,
        plaque: String?,
        unit: String?
    ) {
        // LOADING is set before the request, so a later call arriving meanwhile matches neither
        // branch and starts nothing.
        this@AddAddressViewModel.state = this@AddAddressViewModel.state.copy(status = CallStatus.LOADING)
        repository.addAddress(
            postalCode,
            cityId,
            city,
            state,
            stateId,
            street,
            plaque,
            unit
        )
            .catch {
                // On failure the earlier result is kept and only the status changes, so the next
                // call retries through the FAILURE branch.
                this@AddAddressViewModel.state = this@AddAddressViewModel.state.copy(status = CallStatus.FAILURE)
            }.collectLatest {
                // Each emitted Address replaces the result, and collectLatest cancels the handling
                // of an older value once a newer one arrives.
                this@AddAddressViewModel.state = this@AddAddressViewModel.state.copy(result = it, status = CallStatus.SUCCESS)
            }
    }

    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
