/*
 * Holds the two view models rather than their screen states, along with the event callback and two
 * ints, and forwards them to `ChequeDraftedListScreen$lambda$3` when called with a Composer and an
 * int.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel

class ChequeDraftedListScreenLambda9(private val chequeTransferRequestViewModel: GetChequeTransferRequestsViewModel,
        private val transferPurposeViewModel: GetSmartTransferPurposeViewModel, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>, 
        private val changed: Int, private val defaultFlags: Int) : Function2<Composer?, Int,
        Unit> {
    /**
     * The argument order is view models, onEvent, changed, defaultFlags, then p0 and p1; both int
     * fields are Int, so swapping them would pass the wrong values without any error.
     */
    operator override fun invoke(p0: Composer?, p1: Int) {
        `ChequeDraftedListScreen$lambda$3`(chequeTransferRequestViewModel, transferPurposeViewModel, onEvent,
                changed, defaultFlags, p0, p1)
    }
}
