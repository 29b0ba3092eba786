/*
 * Holds what the search-result list section needs and passes it to
 * `SearchResultListSection$lambda$1` along with the Composer and int given at call time.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel

/**
 * All fields are fixed at construction, so each invoke passes the same list state, screen states
 * and onEvent callback; only the Composer and int vary between calls.
 */
class ChequeDraftedListScreenLambda11(private val listState: LazyListState,
        private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, 
        private val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState, 
        private val onEvent: Function1<ChequeDraftedListScreenEvents, Unit>, 
        private val changed: Int) : Function2<Composer?, Int, Unit> {
    /**
     * p0 and p1 are added after the captured changed value.
     */
    operator override fun invoke(p0: Composer?, p1: Int) {
        `SearchResultListSection$lambda$1`(listState, chequeTransferRequestState, transferPurposeState, onEvent,
                changed, p0, p1)
    }
}
