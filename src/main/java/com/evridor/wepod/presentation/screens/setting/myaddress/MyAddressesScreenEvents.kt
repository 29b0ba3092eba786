package com.evridor.wepod.presentation.screens.setting.myaddress

import com.evridor.core.data.model.Address

/**
 * The address list screen's events (in no file; written from MyAddressesScreen, which sends and handles them).
 */
sealed class MyAddressesScreenEvents {
    data object OnAddAddress : MyAddressesScreenEvents()
    data class OnEditAddress(val address: Address) : MyAddressesScreenEvents()
    data class OnDeleteAddress(val address: Address) : MyAddressesScreenEvents()
    data class OnSetDefaultAddress(val address: Address) : MyAddressesScreenEvents()
    data class OnAddressItemClicked(val address: Address) : MyAddressesScreenEvents()
    data object OnBackPressed : MyAddressesScreenEvents()
    data object OnRefreshList : MyAddressesScreenEvents()
}
