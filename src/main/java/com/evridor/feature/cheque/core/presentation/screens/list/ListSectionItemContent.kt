/*
 * Draws one row of a lazy list of draft cheques, given the row index. Each call may first ask for
 * the next page through onEvent, then draws a ChequeItemDrafted card. The card's cause title is
 * looked up in the transfer purpose state from the item's transferCauseCode, and a click sends a
 * navigate-to-detail event for that row's item.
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

/**
 * Holds the list data and callbacks once, so the lazy list can call the instance for each index;
 * items is the list that is indexed, while allItems only decides which row counts as last for
 * padding.
 */
class ListSectionItemContent(
    val items: List<DraftChequeResponse>,
    val chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState,
    val onEvent: (ChequeDraftedListScreenEvents) -> Unit,
    val allItems: List<DraftChequeResponse>,
    val transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index falls outside items.
        val item = items[index]
        // This runs during composition, so the load request is sent on every composition of a row
        // for which shouldLoadMore returns true; isAutoLoad is passed as false here.
        if (chequeTransferRequestState.shouldLoadMore(index)) {
            onEvent(
                ChequeDraftedListScreenEvents.OnLoadNextItems(
                    isAutoLoad = false
                )
            )
        }
        // Every row gets 16dp on start, top and end, but bottom is 16dp only for the last index of
        // allItems. For example, with 5 items rows 0 to 3 get 0dp and row 4 gets 16dp, so cards
        // are spaced only by their top padding.
        ChequeItemDrafted(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index < allItems.size - 1) 0.dp else 16.dp
                    ),
                item = item,
                causeTitle = transferPurposeState.result.causeTitle(
                    transferCauseCode = item.transferCauseCode
                ),
                onClick = remember(key1 = onEvent, key2 = item) {
                    {
                        // remember builds this lambda once for each onEvent and item pair, so the
                        // card keeps the same click callback across recompositions until either
                        // key changes.
                        onEvent(
                            ChequeDraftedListScreenEvents.OnNavigateToChequeDetail(
                                chequeTransferRequestResponse = item
                            )
                        )
                    }
                }
            )
    }
}
