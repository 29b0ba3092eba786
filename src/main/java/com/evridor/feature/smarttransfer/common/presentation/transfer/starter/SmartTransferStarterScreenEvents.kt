/*
 * Defines the closed set of starter-screen actions: singleton objects for actions without input,
 * data classes for those carrying a frequent-transition item or destination text.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse

sealed class SmartTransferStarterScreenEvents {

    object OnQRCodeClick : SmartTransferStarterScreenEvents()
    /**
     * Holds the same response type as OnFrequentTransactionClick, so the two differ only by event
     * type.
     */
    data class OnSuggestionTransactionClick(val item: SmartTransferFrequentTransitionResponse) : SmartTransferStarterScreenEvents()
    object OnFrequentTransactionRetry : SmartTransferStarterScreenEvents()
    object OnClearDestination : SmartTransferStarterScreenEvents()
    object OnConfirm : SmartTransferStarterScreenEvents()
    object OnNavigateToDestinationHomeScreen : SmartTransferStarterScreenEvents()
    data class OnFrequentTransactionClick(val item: SmartTransferFrequentTransitionResponse) : SmartTransferStarterScreenEvents()
    data class OnDestinationChange(val newDest: String) : SmartTransferStarterScreenEvents()

}
