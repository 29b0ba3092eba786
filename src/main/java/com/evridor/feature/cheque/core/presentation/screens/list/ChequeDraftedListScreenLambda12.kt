/*
 * Wraps the item list, the cheque request screen state and the event callback as a three-argument
 * item-content function for a lazy list, handing each call to ListItemContent.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import androidx.compose.foundation.lazy.LazyItemScope as clu

class ChequeDraftedListScreenLambda12(private val items: List<*>, 
        private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>) : Function3<clu?,
        Composer?, Int, Unit> {
    /**
     * p0 is the LazyItemScope, imported as clu; the signature allows null, and it is passed
     * through without a check.
     */
    operator override fun invoke(p0: clu?, p1: Composer?, p2: Int) {
        ListItemContent(items, chequeTransferRequestState, onEvent, p0, p1, p2)
    }
}
