/*
 * Closed set of bottom-sheet actions, so a when over it stays exhaustive; only confirmation
 * carries the chosen DeliveryOption.
 */
package com.evridor.feature.address.core.presentation.flows.addresses

import com.evridor.core.data.model.DeliveryOption

sealed class AddressDeliveryOptionBottomSheetScreenEvents {
    data object OnEditClicked : AddressDeliveryOptionBottomSheetScreenEvents()

    data class OnConfirmClicked(val deliveryOption: DeliveryOption) : AddressDeliveryOptionBottomSheetScreenEvents()
}
