/*
 * Closed set of actions the address list screen can emit, so a when over them stays exhaustive;
 * each action aimed at one address carries that Address, while data objects are single instances.
 */
package com.evridor.feature.address.core.presentation.flows.addresses

import com.evridor.core.data.model.Address

sealed class AddressesScreenEvents {
    data object OnNavigateToAddItem : AddressesScreenEvents()
    data object OnNavigateToAddItemInclusive : AddressesScreenEvents()
    data class OnSetDefault(val address: Address) : AddressesScreenEvents()
    data class OnDelete(val address: Address) : AddressesScreenEvents()
    data object OnRefreshList : AddressesScreenEvents()
    data class OnAddressSelected(val address: Address) : AddressesScreenEvents()
    data class OnNavigateToEditItem(val address: Address) : AddressesScreenEvents()
}
