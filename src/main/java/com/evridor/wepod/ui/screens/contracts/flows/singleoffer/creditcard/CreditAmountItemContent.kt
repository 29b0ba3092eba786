/*
 * Draws one credit amount entry of a lazy list from its index and wraps onSelect so the entry
 * reports its own contract when clicked.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.SuggestedContract

class CreditAmountItemContent(
    private val items: List<SuggestedContract>,
    private val selectedContract: SuggestedContract?,
    private val onSelect: (SuggestedContract) -> Unit,
) {
    @Composable
    fun itemContent(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Every entry gets 16 dp of start padding, and only index 0 also gets 16 dp at the end. An
        // entry counts as selected when its amount matches the selected contract's amount, so
        // entries with equal amounts are all highlighted.
        CreditAmountItemEntry(
            modifier = Modifier.padding(
                start = 16.dp,
                end = if (index == 0) 16.dp else 0.dp,
            ),
            amount = item.amount,
            isEnabled = item.isEnabled,
            isSelected = item.amount == selectedContract?.amount,
            onSelect = CreditAmountSelectAction(
                onSelect,
                item,
            ),
        )
    }
}
