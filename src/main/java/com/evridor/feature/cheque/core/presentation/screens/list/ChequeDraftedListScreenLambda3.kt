/*
 * Captures a modifier, both screen states, the event callback and two int values, so that a later
 * Composer call can run `ListSection$lambda$8` with them.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel

/**
 * changed and defaultFlags are stored as given and only forwarded; both are Int, so swapping their
 * positions here or in invoke would compile but pass the wrong values.
 */
class ChequeDraftedListScreenLambda3(private val modifier: Modifier,
        private val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState, 
        private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>, 
        private val changed: Int, private val defaultFlags: Int) : Function2<Composer?,
        Int, Unit> {
    /**
     * The Composer and int are added after defaultFlags, giving the target eight arguments in
     * total.
     */
    operator override fun invoke(p0: Composer?, p1: Int) {
        `ListSection$lambda$8`(modifier, transferPurposeState, chequeTransferRequestState, onEvent, changed,
                defaultFlags, p0, p1)
    }
}
