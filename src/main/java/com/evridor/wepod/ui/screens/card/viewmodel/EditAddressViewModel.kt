/*
 * Runs an address-update request and exposes its result and status as Compose-observable state.
 * call launches a coroutine in the view model's scope and checks the current status and result. If
 * the request may run, it marks LOADING and collects the repository flow, which ends in SUCCESS
 * with the emitted Address or in FAILURE on an error.
 */
package com.evridor.wepod.ui.screens.card.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository.EditAddressRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditAddressViewModel(
    application: Application,
    private val repository: EditAddressRepository
) : AndroidViewModel(application) {
    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Changes go through the state setter as whole copies of ScreenState, so Compose readers are
     * notified.
     */
    private val _state = mutableStateOf(ScreenState())

    var state: ScreenState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    fun call(
        force: Boolean,
        province: Long?,
        provinceName: String?,
        city: Long?,
        cityName: String?,
        region: String?,
        regionId: Long?,
        street: String?,
        plaque: String?,
        postalCode: String?

    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading, and only reload when there is no result or it is forced
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && (state.result == null || force)) {
                // This is set before the repository call suspends, so a second call in this scope
                // sees LOADING and is skipped.
                state = state.copy(status = CallStatus.LOADING)

                repository.updateAddress(
                    province,
                    provinceName,
                    city,
                    cityName,
                    region,
                    regionId,
                    street,
                    plaque,
                    postalCode
                ).catch {
                    // An upstream error keeps any earlier result and only sets FAILURE, so the
                    // next call retries without force.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect {
                    // Each emission replaces the result; if the flow completes without emitting,
                    // the status stays LOADING.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
