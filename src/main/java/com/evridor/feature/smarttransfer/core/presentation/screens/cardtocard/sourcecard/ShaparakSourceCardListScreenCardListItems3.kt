/*
 * Draws one card row in a lazy list. The element at the index is cast to
 * ShaparakSourceCardResponse and its getters are read by reflection. Those values go to
 * SmartTransferSourceCardItem together with the captured flags and click callbacks. Outside local
 * search, when state.endOfListReached reports this index, the row first asks for the next page.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.components.SmartTransferSourceCardItem

internal class ShaparakSourceCardListScreenCardListItems3(
    private val items: List<Any?>,
    private val isLocalSearch: Boolean,
    private val state: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val loadNextItems: (() -> Unit),
    private val isCardSelectable: Boolean,
    private val showOperationType: Boolean,
    private val onItemClick: ((ShaparakSourceCardResponse) -> Unit),
    private val onRemoveClick: ((ShaparakSourceCardResponse) -> Unit)
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(p1: LazyItemScope, p2: Int) {
        // A null or non-card element makes this cast throw.
        val item = items[p2] as ShaparakSourceCardResponse
        // This runs during composition, so it fires again each time this row recomposes while
        // endOfListReached stays true.
        if (!isLocalSearch && state.endOfListReached(p2)) {
            loadNextItems()
        }
        val listItems = if (isLocalSearch) state.filteredItems else state.getUserCardsItems.orEmpty()
        // With five entries last is 4, so only row 4 gets 16 dp bottom padding; an empty list
        // gives -1 and no row matches.
        val last = listItems.size - 1
        // A null behavior counts as not digital.
        val behavior = readSourceCardProperty(item, "getBehavior") as Number?
        val isDigitalCard =
            behavior != null && behavior.toInt() == ShaparakSourceCardBehavior.DIGITAL_CARD.value
        // A null operation type becomes 0; bank name and masked PAN stay nullable.
        val bankName = readSourceCardProperty(item, "getBankName") as String?
        val maskedPan = readSourceCardProperty(item, "getMaskedPan") as String?
        val operationType = (readSourceCardProperty(item, "getOperationType") as Number?)?.toInt() ?: 0
        SmartTransferSourceCardItem(
            false,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp, bottom = if (p2 == last) 16.dp else 0.dp)
                .fillMaxWidth(),
            p2,
            isDigitalCard,
            isCardSelectable,
            showOperationType,
            operationType,
            bankName,
            maskedPan,
            { onItemClick(item) },
            { onRemoveClick(item) }
        )
    }

    // Card fields are read reflectively; a failing getter rethrows its own cause instead of the reflective wrapper.
    private fun readSourceCardProperty(item: ShaparakSourceCardResponse, getter: String): Any? =
        try {
            // A getter that the class does not publicly expose makes getMethod throw rather than
            // return null.
            ShaparakSourceCardResponse::class.java.getMethod(getter).invoke(item)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
}
