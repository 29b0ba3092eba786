/*
 * Renders one row of the source-card list inside a lazy list. Given a row index, it looks up the
 * card in its own items and asks the screen state whether reaching this index should trigger the
 * next page. It then draws a card item whose select and info callbacks are bound to that card. The
 * instance carries the list, state, flags and callbacks, so it must be built with them before
 * invoke is called from a LazyItemScope.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.components.ShaparakCardItem

class CardListItemContent(
    private val items: List<ShaparakSourceCardResponse>,
    private val isSearching: Boolean,
    private val screenState: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val onLoadMore: () -> Unit,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onSelect: (ShaparakSourceCardResponse) -> Unit,
    private val onInfo: (ShaparakSourceCardResponse) -> Unit
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must fall within items, because List.get throws for an index outside it.
        val item = this@CardListItemContent.items.get(index)
        // Paging is skipped while searching, so only the unfiltered list asks for more pages;
        // onLoadMore runs each time this composes and the check holds.
        if (!isSearching && screenState.shouldLoadNextPage(index)) {
            onLoadMore.invoke()
        }

        // Only the last item of the shown list gets bottom padding
        ShaparakCardItem(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 10.dp,
                    bottom = if (index == (if (isSearching) screenState.filteredItems else (screenState.userCardsItems ?: emptyList())).size - 1) 16.dp else 0.dp
                )
                .fillMaxWidth(),
            isDigitalCard = item.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value,
            isSelected = isSelected,
            isEnabled = isEnabled,
            operationType = item.operationType ?: 0,
            bankName = item.bankName,
            maskedPan = item.maskedPan,
            onSelect = { onSelect.invoke(item) },
            onInfo = { onInfo.invoke(item) }
        )
    }
}
