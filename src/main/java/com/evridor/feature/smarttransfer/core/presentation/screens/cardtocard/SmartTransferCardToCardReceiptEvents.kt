/*
 * Closed set of three argument-free actions a card-to-card receipt screen can report: secondary
 * button, share, inquiry.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard

internal sealed class SmartTransferCardToCardReceiptEvents {
    data object OnSecondaryBtnClick: SmartTransferCardToCardReceiptEvents()
    data object OnShareClick : SmartTransferCardToCardReceiptEvents()
    data object OnInquiryClick: SmartTransferCardToCardReceiptEvents()
}
