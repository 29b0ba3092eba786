/*
 * Forwards several captured values to cardListSectionLambda1, followed by the Composer and Int it
 * is invoked with. These are a layout scope, the list flags, the screen state, the item and remove
 * callbacks, the next-page trigger and an Int mask.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composer
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import androidx.compose.foundation.layout.ColumnScope as cgu

internal class ShaparakSourceCardListScreenLambda29(
    private val rowScope: cgu,
    private val isLocalSearch: Boolean,
    private val isCardSelectable: Boolean,
    private val showOperationType: Boolean,
    private val state: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val onItemClick: (ShaparakSourceCardResponse) -> Unit,
    private val onRemoveClick: (ShaparakSourceCardResponse) -> Unit,
    private val loadNextItems: () -> Unit,
    private val mask: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // onItemClick and onRemoveClick share a type, so swapping them still compiles but swaps
        // which action a tap triggers.
        cardListSectionLambda1(
            rowScope, isLocalSearch, isCardSelectable, showOperationType, state, onItemClick,
            onRemoveClick, loadNextItems, mask, p1, p2
        )
    }
}
