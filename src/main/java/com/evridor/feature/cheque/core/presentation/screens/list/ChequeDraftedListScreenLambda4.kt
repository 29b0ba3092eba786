/*
 * Supplies padding-aware content: it keeps both screen states and the event callback, and when
 * called with PaddingValues, a Composer and an int, it hands all six to `ContentSection$lambda$0`.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ChequeDraftedListScreenLambda4(private val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState,
        private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>) : Function3<cjs?,
        Composer?, Int, Unit> {
    /**
     * p0 is PaddingValues under the import alias cjs; the signature allows null, and it is
     * forwarded without a check. No changed value is captured here.
     */
    operator override fun invoke(p0: cjs?, p1: Composer?, p2: Int) {
        `ContentSection$lambda$0`(transferPurposeState, chequeTransferRequestState, onEvent, p0, p1, p2)
    }
}
