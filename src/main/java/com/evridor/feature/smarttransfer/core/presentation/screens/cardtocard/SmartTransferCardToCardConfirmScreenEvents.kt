/*
 * Defines the closed set of events for a card-to-card transfer confirmation screen. Six are user
 * actions, four of them argument-free singletons and two carrying edited description text. The
 * other two are navigation outcomes to a receipt, and `when` over this sealed class must handle
 * each one.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard

import com.evridor.wepod.data.model.ShaparakTransferResponse

internal sealed class SmartTransferCardToCardConfirmScreenEvents {
    data object OnConfirm : SmartTransferCardToCardConfirmScreenEvents()
    data object OnEditSourceCard : SmartTransferCardToCardConfirmScreenEvents()
    data object OnCardInfoDismiss : SmartTransferCardToCardConfirmScreenEvents()
    data class OnSourceDescriptionChange(val description: String) : SmartTransferCardToCardConfirmScreenEvents()
    data class OnDestinationDescriptionChange(val description: String) : SmartTransferCardToCardConfirmScreenEvents()
    data object OnSaveDestinationButtonClick : SmartTransferCardToCardConfirmScreenEvents()

    /**
     * Receipt navigation that carries the full transfer response with a receipt mode and details
     * string. Here the destination card may be null.
     */
    data class NavigateToReceipt(
        val data: ShaparakTransferResponse,
        val receiptMode: Int,
        val receiptDetails: String,
        val amount: Long,
        val transactionId: String,
        val destinationCard: String?,
        val isDigitalSourceCard: Boolean
    ): SmartTransferCardToCardConfirmScreenEvents()

    /**
     * Receipt navigation built only from plain values, with no response object. The destination
     * card is required here, while both descriptions may be null.
     */
    data class NavigateToReceiptLocal(
        val amount: Long,
        val commission: Long,
        val transactionId: String,
        val sourceCardPan: String,
        val destinationName: String,
        val destinationCard: String,
        val sourceDescription: String?,
        val destinationDescription: String?,
        val isDigitalSourceCard: Boolean
    ) : SmartTransferCardToCardConfirmScreenEvents()
}
