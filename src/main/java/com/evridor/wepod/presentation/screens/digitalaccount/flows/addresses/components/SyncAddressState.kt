/*
 * Overwrites the held address state with the converted address, so anything reading this
 * MutableState sees the new value.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components

import androidx.compose.runtime.MutableState

import com.evridor.core.data.model.Address

suspend fun syncAddressState(
    address: Address,
    addressState: MutableState<AddressState>
) {
    addressState.value = address.toAddressState()
}
