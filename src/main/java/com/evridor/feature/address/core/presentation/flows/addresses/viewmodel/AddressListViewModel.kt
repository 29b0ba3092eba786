/*
 * Hilt-built view model holding the address list screen's state in a MutableStateFlow, seeded with
 * the all-default ScreenState and given a ListLoader by injection.
 */
package com.evridor.feature.address.core.presentation.flows.addresses.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.data.model.Address
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.fetch.BaseViewModel
import app.fetch.ListLoader

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val getAddressListUseCase: ListLoader
) : BaseViewModel() {

    private var state = MutableStateFlow(ScreenState())

    /**
     * Defaults mean nothing loaded (result null), idle, no error and no selection; postalCode is a
     * var, so mutating it in place emits no new state.
     */
    data class ScreenState(
        val result: ArrayList<Address>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val selectedAddress: Address? = null,
        val isEditMode: Boolean = false,
        val showDeliveryOptionAfterSaveAddress: Boolean = false,
        var postalCode: String? = null
    )
}
