/*
 * Defines every user action the gift card filter screen can emit, as a sealed class so handlers
 * can match them exhaustively.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard

import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel

sealed class DigitalGiftCardFilterScreenEvents {
    data object OnClearContact : DigitalGiftCardFilterScreenEvents()
    data class OnOwnerShipChange(val newOwnerShip: Int) : DigitalGiftCardFilterScreenEvents()
    data object OnNavigateToSelectContactFragment : DigitalGiftCardFilterScreenEvents()
    /**
     * Carries the whole chosen filter as one value rather than as separate field changes.
     */
    data class OnConfirm(val filter: GiftCardsListFilterViewModel.Filters) : DigitalGiftCardFilterScreenEvents()
}
