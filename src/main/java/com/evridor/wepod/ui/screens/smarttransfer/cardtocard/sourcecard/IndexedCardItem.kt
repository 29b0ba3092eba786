/*
 * Draws the card at one list position and drives paging. Outside local search, drawing the last
 * loaded item calls onLoadMore. The card is read from items, but positions are compared against
 * state.items or state.filteredItems. So items has to be the same list those indexes refer to.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferSourceCardItem
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel
import com.evridor.wepod.ui.util.CallStatus

private class IndexedCardItem(
    private val items: List<ShaparakSourceCardResponse>,
    private val isLocalSearch: Boolean,
    private val state: GetUserCardsViewModel.ScreenState,
    private val onLoadMore: () -> Unit,
    private val bankImage: Boolean,
    private val cardImage: Boolean,
    private val onSelect: (ShaparakSourceCardResponse) -> Unit,
    private val onDetails: (ShaparakSourceCardResponse) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the lazy list must declare exactly items.size
        // entries.
        val response = items[index]

        // Request the next page once the last loaded item is shown.
        if (!isLocalSearch && state.items.size >= state.pageSize && index >= state.items.size - 1 && !state.endReached && state.status != CallStatus.LOADING) {
            // This runs during composition and can repeat on recomposition until status is LOADING
            // or endReached is set. For example, with pageSize 20 and 20 items, index 19 passes 19
            // >= 19 and triggers it, while 15 items never trigger it.
            onLoadMore()
        }

        // Only the last row gets a 16dp bottom gap. Its index comes from filteredItems in local
        // search and from state.items otherwise.
        SmartTransferSourceCardItem(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 10.dp,
                    bottom = if (index == if (isLocalSearch) state.filteredItems.size - 1 else state.items.size - 1) 16.dp else 0.dp
                )
                .fillMaxWidth(),
            isShapark = response.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value,
            bankImage = bankImage,
            cardImage = cardImage,
            operationType = response.operationType ?: 0,
            bankName = response.bankName,
            number = response.maskedPan,
            onClick = { onSelect(response) },
            onClickDetails = { onDetails(response) }
        )
    }
}
