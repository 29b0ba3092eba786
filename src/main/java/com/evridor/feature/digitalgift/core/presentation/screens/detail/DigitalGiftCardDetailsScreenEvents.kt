/*
 * Sealed set of events for the gift card details screen: one bounds update carrying a nullable
 * Compose Rect, plus four payload-free actions declared as data objects.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail

import androidx.compose.ui.geometry.Rect

internal sealed class DigitalGiftCardDetailsScreenEvents {
    data class OnGiftCardBoundsChange(
        val bounds: Rect?,
    ) : DigitalGiftCardDetailsScreenEvents()

    data object OnShareWithSmsClick : DigitalGiftCardDetailsScreenEvents()

    data object OnGetBalanceClick : DigitalGiftCardDetailsScreenEvents()

    data object OnCloseClick : DigitalGiftCardDetailsScreenEvents()

    data object OnActivateClick : DigitalGiftCardDetailsScreenEvents()
}
