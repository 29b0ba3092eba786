/*
 * Loads an address list through the use case and publishes it as a single StateFlow of
 * ScreenState, which also tracks the address currently being edited. getAddressList first skips
 * needless requests, then turns each Loading, Error and Success emission into a copy of the
 * current state. editAddress and setShowDeliveryOptionAfterSaveAddress change only the selection
 * and edit fields, so the loaded list and the loading flags stay as they are.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.core.data.model.Address
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetAddressListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressListViewModel(
    private val addressListUseCase: GetAddressListUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<Address>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val selectedAddress: Address? = null,
        val isEditMode: Boolean = false,
        val showDeliveryOptionAfterSaveAddress: Boolean = false,
        var postalCode: String? = null
    ) {
        /**
         * True while a request runs, and also after a failure until the next Loading or Success
         * emission clears isError.
         */
        val isLoadingOrError: Boolean get() = isLoading || isError
    }

    private val _addressListScreenState = MutableStateFlow(ScreenState())
    val addressListScreenState get() = _addressListScreenState

    fun getAddressList(refresh: Boolean = false, digitalAccountId: Long = 0L) {
        // After an error a new request is always allowed
        if (_addressListScreenState.value.isError == false && _addressListScreenState.value.isLoading) return
        // Example: once a Success has stored a list, a call with refresh=false returns here
        // without fetching, while refresh=true fetches again. After an Error, both guards let the
        // call through.
        if (_addressListScreenState.value.isError == false && _addressListScreenState.value.result != null && refresh.not()) {
            return
        }

        // Each call that passes the guards starts a new collection in viewModelScope, which ends
        // when the ViewModel is cleared.
        addressListUseCase(digitalAccountId)
            .onEach { result ->
                when (result) {
                    //Loading
                    is Resource2.Loading -> {
                        _addressListScreenState.value = _addressListScreenState.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                    //Error
                    is Resource2.Error -> {
                        _addressListScreenState.value = _addressListScreenState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    //Success
                    is Resource2.Success -> {
                        // copy replaces only the listed fields, so selectedAddress, isEditMode and
                        // postalCode survive a reload.
                        _addressListScreenState.value = _addressListScreenState.value.copy(
                            result = result.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Edit mode is switched on even when address is null. The caller sets the delivery-option flag
     * for after the save, and it defaults to false.
     */
    fun editAddress(address: Address?, showDeliveryOptionAfterSaveAddress: Boolean = false) {
        _addressListScreenState.value = _addressListScreenState.value.copy(
            selectedAddress = address,
            isEditMode = true,
            showDeliveryOptionAfterSaveAddress = showDeliveryOptionAfterSaveAddress
        )
    }

    /**
     * Leaves edit mode and clears the selection. Calling it with the default false also turns the
     * delivery-option flag off.
     */
    fun setShowDeliveryOptionAfterSaveAddress(showDeliveryOptionAfterSaveAddress: Boolean = false){
        _addressListScreenState.value = _addressListScreenState.value.copy(
            selectedAddress = null,
            isEditMode = false,
            showDeliveryOptionAfterSaveAddress = showDeliveryOptionAfterSaveAddress
        )
    }


}
