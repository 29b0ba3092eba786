/*
 * Submits a new address through AddAddressUseCase and publishes the call's progress and saved
 * Address as a ScreenState in a StateFlow. addAddress starts the use-case flow in viewModelScope
 * only when its guard allows it. Each emitted Resource then rewrites the status, and Success also
 * stores the data. The screen reads this same flow through getState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.core.data.model.Address
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.AddAddressUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddAddressViewModel(private val addAddressUseCase: AddAddressUseCase) : ViewModel() {

    data class ScreenState(
        val result: Address? = null, val status: CallStatus = CallStatus.NOTHING
    )

    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun addAddress(
        forceUpdate: Boolean,
        title: String?,
        cityId: Long?,
        cityName: String?,
        streetName: String?,
        regionId: Long?,
        postalCode: String?,
        addressText: String?,
        plaque: String?
    ) {
        /**
         * The call runs after a failure, or when not loading and either nothing is stored or
         * forceUpdate is set. For example, SUCCESS with a stored Address and forceUpdate false
         * skips the call, and a LOADING status rejects it.
         */
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceUpdate))) {
            addAddressUseCase(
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
                        // The payload is cast to Address? before it is stored, while the Loading
                        // and Error copies keep whatever result was already there.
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

    fun getState(): MutableStateFlow<ScreenState> = state
}
