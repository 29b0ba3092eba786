/*
 * Submits edited address fields to the repository and tracks that single request in the Compose
 * state screenState, which holds the returned Address once the flow emits. call launches in
 * viewModelScope, marks LOADING, then collects the update flow into SUCCESS or, if it throws,
 * FAILURE; there is no LiveData copy, so only Compose observers see the change.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository.EditAddressRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class  EditAddressViewModel(private val repository: EditAddressRepository) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: Address? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(
        force: Boolean,
        id: Long?,
        title: String?,
        cityId: Long?,
        streetName: String?,
        postalCode: String?,
        countryId: Long?,
        plaque: String?,
        unit: String?,
        phone: String?
    ) {
        viewModelScope.launch {

            // Same rule as the delete flow: FAILURE permits a retry, LOADING blocks, and an
            // existing Address blocks unless force is true.
            if (screenState.status != CallStatus.FAILURE &&
                (screenState.status == CallStatus.LOADING ||
                (screenState.result != null && !force))
            ) return@launch

            screenState =
                screenState.copy(status = CallStatus.LOADING)

            repository.updateAddress(
                id,
                title,
                cityId,
                streetName,
                postalCode,
                countryId,
                plaque,
                unit,
                phone
            ).catch {
                // copy changes only status, so a previously returned Address stays in result after
                // a failed edit.
                screenState =
                    screenState.copy(status = CallStatus.FAILURE)
            }.collect { address ->
                screenState =
                    screenState.copy(
                        result = address,
                        status = CallStatus.SUCCESS
                    )
            }
        }
    }
}
