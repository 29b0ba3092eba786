/*
 * Defines the actions the gift card history screen can send. Data objects carry nothing, while
 * item clicks and ownership changes carry their payload.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel

sealed class DigitalGiftCardHistoryScreenEvents {
    data object OnLoadNextItems : DigitalGiftCardHistoryScreenEvents()
    data object OnSelectFilter : DigitalGiftCardHistoryScreenEvents()
    data object OnClearFilter : DigitalGiftCardHistoryScreenEvents()

    data class OnItemClick(val item: CyberGiftSuccessResponseModel) : DigitalGiftCardHistoryScreenEvents()
    /**
     * The ownership Int is passed through unchecked, and no range is enforced here.
     */
    data class OnOwnerShipChange(val newOwnerShip: Int) : DigitalGiftCardHistoryScreenEvents()
}
