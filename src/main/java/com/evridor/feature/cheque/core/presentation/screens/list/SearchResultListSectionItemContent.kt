/*
 * Draws one search-result row of draft cheques by index as a ChequeItemDrafted card. The cause
 * title comes from the transfer purpose state, and a remembered SearchResultItemClick handles
 * clicks. Unlike the plain list row, it sends no load-more event.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.evridor.feature.cheque.core.presentation.screens.components.ChequeItemDrafted
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel

class SearchResultListSectionItemContent(
    private val items: List<DraftChequeResponse>,
    private val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState,
    private val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState,
    private val onEvent: (ChequeDraftedListScreenEvents) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index falls outside items.
        val draftChequeResponse = items[index]
        // Bottom padding is 16dp only at the last position of the state's searchedItems; for
        // example, with 3 results rows 0 and 1 get 0dp and row 2 gets 16dp. The size of items
        // plays no part in this check.
        ChequeItemDrafted(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = if (index < chequeTransferRequestState.searchedItems.size - 1) 0.dp else 16.dp
                ),
            draftChequeResponse,
            causeTitle = transferPurposeState.result.causeTitle(
                transferCauseCode = draftChequeResponse.transferCauseCode
            ),
            onClick = remember(key1 = onEvent, key2 = draftChequeResponse) {
                // remember keyed on onEvent and the row's item keeps one SearchResultItemClick for
                // each pair, so recomposition passes the same callback object unless a key
                // changes.
                SearchResultItemClick(
                    onEvent,
                    draftChequeResponse
                )
            }
        )
    }
}
