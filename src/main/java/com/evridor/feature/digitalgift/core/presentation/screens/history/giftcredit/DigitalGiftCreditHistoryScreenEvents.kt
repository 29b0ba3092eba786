/*
 * Defines the actions the gift credit history screen can send. They mirror the card history
 * events, except that opening an item is a navigation event.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel

sealed class DigitalGiftCreditHistoryScreenEvents {
    data object OnLoadNextItems : DigitalGiftCreditHistoryScreenEvents()
    data object OnSelectFilter : DigitalGiftCreditHistoryScreenEvents()
    data object OnClearFilter : DigitalGiftCreditHistoryScreenEvents()

    /**
     * Pairs the ownership value with the item, so one event gives the details screen both.
     */
    data class OnNavigateToHistoryDetailsScreen(val item: GiftCardResponseModel, val ownerShip: Int) : DigitalGiftCreditHistoryScreenEvents()
    data class OnOwnerShipChange(val newOwnerShip: Int) : DigitalGiftCreditHistoryScreenEvents()
}
