/*
 * Sends edits for an existing address through UpdateAddressUseCase and reflects the request's
 * progress and returned Address in a StateFlow. updateAddress collects the use-case flow in
 * viewModelScope and turns Loading, Error and Success into LOADING, FAILURE and SUCCESS on the
 * shared ScreenState. There is no reset method, so a stored result stays for the view model's
 * lifetime.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.Address
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.UpdateAddressUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditAddressViewModel(private val updateAddressUseCase: UpdateAddressUseCase) : ViewModel() {

    data class ScreenState(
        val result: Address? = null, val status: CallStatus = CallStatus.NOTHING
    )

    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    fun updateAddress(
        forceUpdate: Boolean,
        addressId: Long?,
        title: String?,
        cityId: Long?,
        cityName: String?,
        streetName: String?,
        regionId: Long?,
        postalCode: String?,
        addressText: String?,
        plaque: String?
    ) {
        // After a successful update stores an Address, further edits are only sent with
        // forceUpdate true. A FAILURE status lets a retry through, and LOADING rejects the call.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceUpdate))) {
            updateAddressUseCase(
                addressId,
                title,
                cityId,
                cityName,
                streetName,
                regionId,
                postalCode,
                addressText,
                plaque
            ).onEach {
                when (it) {
                    is Resource.Success -> {
                        // The success payload is cast to Address?, and a null payload leaves
                        // result null, so the guard stays open.
                        state.value = state.value.copy(
                            result = it.data as Address?, status = CallStatus.SUCCESS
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
}
