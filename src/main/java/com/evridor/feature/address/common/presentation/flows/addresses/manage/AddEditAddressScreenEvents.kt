/*
 * Events the add/edit address screen raises: a field edit carries which AddressField changed and
 * its new string value, while submit, state and city navigation, and postal code inquiry carry no
 * data.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage

import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.AddressField

sealed class AddEditAddressScreenEvents {
    data class OnAddressFieldChange(val field: AddressField, val value: String) : AddEditAddressScreenEvents()
    object OnSubmit : AddEditAddressScreenEvents()
    object OnNavigateToStates : AddEditAddressScreenEvents()
    object OnNavigateToCities : AddEditAddressScreenEvents()
    object OnPostalCodeInquiry : AddEditAddressScreenEvents()
}
