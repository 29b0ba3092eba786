package com.evridor.feature.smarttransfer.core.presentation.screens.contact

/**
 * Events used to handle events, communicate between the view and business logic layer, and decouple the dependencies
 */
sealed class SmartTransferContactReceiptScreenEvents {

    /**
     * Event to open the transfer in progress screen
     */
    data object OnTransactionInquiry : SmartTransferContactReceiptScreenEvents()
    /**
     * Event to share the receipt
     */
    data object OnShareClick : SmartTransferContactReceiptScreenEvents()
}
