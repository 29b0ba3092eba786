/*
 * Holds the address-list screen state in a MutableStateFlow of ScreenState and replaces it with a
 * copy on every change, so collectors always receive a new value. getAddressList collects the
 * loader's Response stream in viewModelScope and maps Loading, Failed and Success onto the
 * loading, error and result fields. requestEdit and clearIsEdit set or clear the selected address
 * and edit mode without touching the list fields.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListLoader
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Address
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val getAddressListUseCase: ListLoader
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getAddressList(forceRefresh: Boolean = false, timeout: Long = 0) {
        // Skip while loading or once loaded, unless refreshing or recovering from an error
        if (!state.value.isError) {
            // && binds tighter than ||, so with no error the call returns while loading, or when a
            // result exists and forceRefresh is false; an error state always lets the load
            // restart.
            if (state.value.isLoading || state.value.result != null && !forceRefresh) return
        }

        // Each accepted call starts a separate collection that lives until viewModelScope is
        // cancelled when the ViewModel is cleared.
        getAddressListUseCase.load(timeout).onEach {
            when (it) {
                is Response.Failed -> {
                    // Failure leaves the previous result in place, so older addresses can coexist
                    // with isError.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }

                is Response.Success -> {
                    // Only the list fields change, so selectedAddress and edit mode survive a
                    // reload.
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun requestEdit(
        address: Address?,
        showDeliveryOptionAfterSaveAddress: Boolean = false
    ) {
        state.value = state.value.copy(
            selectedAddress = address,
            isEditMode = true,
            showDeliveryOptionAfterSaveAddress = showDeliveryOptionAfterSaveAddress
        )
    }

    fun clearIsEdit(showDeliveryOptionAfterSaveAddress: Boolean = false) {
        state.value = state.value.copy(
            selectedAddress = null,
            isEditMode = false,
            showDeliveryOptionAfterSaveAddress = showDeliveryOptionAfterSaveAddress
        )
    }

    data class ScreenState(
        val result: ArrayList<Address>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val selectedAddress: Address? = null,
        val isEditMode: Boolean = false,
        val showDeliveryOptionAfterSaveAddress: Boolean = false,
        private var postalCode: String? = null
    ) {
        /**
         * True while loading or after a failure; each Response branch above clears the other flag.
         */
        val showLoadingOrErrorList: Boolean get() = isLoading || isError
    }
}
