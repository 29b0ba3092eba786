package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel

/**
 * The credit filter screen's events: the readable form of DigitalGiftCreditFilterScreenEvents.kt,
 * whose companion is obfuscated code on hidden strings (kept out of the build).
 */
sealed class DigitalGiftCreditFilterScreenEvents {
    data object OnClearContact : DigitalGiftCreditFilterScreenEvents()
    data class OnOwnerShipChange(val newOwnerShip: Int) : DigitalGiftCreditFilterScreenEvents()
    data object OnNavigateToSelectContactFragment : DigitalGiftCreditFilterScreenEvents()
    data class OnConfirm(val filter: GiftCreditsListFilterViewModel.Filters) : DigitalGiftCreditFilterScreenEvents()
}
