package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

/**
 * Sealed class representing user interactions with the Card PIN Bottom Sheet screen.
 */
sealed class CardPinBottomSheetScreenEvents {

    /**
     * Event triggered to navigate to changing the first PIN.
     */
    data object OnNavigateToChangePin1 : CardPinBottomSheetScreenEvents()

    /**
     * Event triggered to navigate to changing the second PIN.
     */
    data object OnNavigateToChangePin2 : CardPinBottomSheetScreenEvents()

    /**
     * Event triggered to reset the physical card's PIN.
     */
    data object OnResetPhysicalCardPin : CardPinBottomSheetScreenEvents()
}
