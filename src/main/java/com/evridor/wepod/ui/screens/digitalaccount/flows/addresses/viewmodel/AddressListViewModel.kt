/*
 * Holds the address list screen's state: call loads addresses from the repository and records
 * loading, success or failure, while the other methods change which address is selected, whether
 * it is being edited, and the postal code. Each change replaces the immutable ScreenState through
 * copy, so Compose readers of state recompose, and call also pushes every status change to
 * liveData.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.Address
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository.AddressListRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddressListViewModel(
    application: Application,
    private val repository: AddressListRepository
) : AndroidViewModel(application) {

    private val mutableStateHandler: MutableState<ScreenState> = mutableStateOf(ScreenState())

    var state: ScreenState
        get() = mutableStateHandler.value
        set(value) {
            mutableStateHandler.value = value
        }

    var liveData: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())

    fun call(fromServer: Boolean = false, delay: Long = 0) {
        viewModelScope.launch {

            // && binds tighter than ||, so this skips when a load is running, or when a result is
            // cached, the last call did not fail and fromServer is false; e.g. after SUCCESS,
            // call() does nothing but call(fromServer = true) reloads, and after FAILURE any call
            // retries.
            if (state.status == CallStatus.LOADING || state.status != CallStatus.FAILURE &&
                (state.result != null && !fromServer)
            ) return@launch

            // LOADING is set before the delay, so a second call made during the wait hits the
            // guard above.
            state = state.copy(status = CallStatus.LOADING)
            liveData.value = state

            delay(delay)

            repository.call()
                .catch {
                    // On error only the status changes; copy keeps any earlier result, so a failed
                    // refresh still holds the old list.
                    state = state.copy(status = CallStatus.FAILURE)
                    liveData.value = state
                }
                .collect { response ->
                    state = state.copy(
                        status = CallStatus.SUCCESS,
                        result = response
                    )
                    liveData.value = state
                }
        }
    }

    fun clearSelection() {
        // This and the selection methods below change only the Compose state; liveData keeps the
        // value from the last call.
        state = state.copy(selectedAddress = null, isEditMode = false)
    }

    fun selectAddress(address: Address?) {
        state = state.copy(selectedAddress = address)
    }

    fun startEditing(address: Address?) {
        state = state.copy(selectedAddress = address, isEditMode = true)
    }


    fun updatePostalCode(postalCode: String?) {
        state = state.copy(postalCode = postalCode)
    }

    /**
     * When nothing is selected, the safe call yields null, so the selection stays empty.
     */
    fun updateAddressState(stateName: String, stateId: Long) {
        // Picking another state drops the previously chosen city
        selectAddress(
            state.selectedAddress?.copy(
                city = null,
                cityId = null,
                state = stateName,
                stateId = stateId
            )
        )
    }

    fun updateCity(cityName: String, cityId: Long) {
        // Unlike updateAddressState, the chosen state fields are left as they were.
        selectAddress(
            state.selectedAddress?.copy(
                city = cityName,
                cityId = cityId
            )
        )
    }

    data class ScreenState(
        val result: List<Address>? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val selectedAddress: Address? = null,
        val isEditMode: Boolean = false,
        var postalCode: String? = null
    )
}
