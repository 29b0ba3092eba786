/*
 * Calls `ContentSection$lambda$1` with the captured purpose and request states, the event callback
 * and the changed value, plus the Composer and int given at call time.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel

/**
 * Unlike the PaddingValues wrapper for the same section, this one takes no padding argument and
 * stores a changed value to forward.
 */
class ChequeDraftedListScreenLambda5(private val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState,
        private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>, 
        private val changed: Int) : Function2<Composer?, Int, Unit> {
    operator override fun invoke(p0: Composer?, p1: Int) {
        `ContentSection$lambda$1`(transferPurposeState, chequeTransferRequestState, onEvent, changed, p0, p1)
    }
}
