/*
 * Closed set of screen events for a sealed `when`, where one event carries layout bounds and the
 * rest are argument-free singleton objects.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail

import androidx.compose.ui.geometry.Rect

sealed class DigitalGiftCreditDetailsScreenEvents {
    /**
     * Bounds are nullable, so handlers must accept null as well as a Compose Rect.
     */
    data class OnGiftCardBoundsChange(val bounds: Rect?) : DigitalGiftCreditDetailsScreenEvents()
    data object OnSendGiftCreditClick : DigitalGiftCreditDetailsScreenEvents()
    data object OnCloseClick : DigitalGiftCreditDetailsScreenEvents()
    data object OnGetGiftCreditRetry : DigitalGiftCreditDetailsScreenEvents()
    data object OnActivateClick : DigitalGiftCreditDetailsScreenEvents()
}
