/*
 * Draws one row of the user's discount-code list in a lazy list. It casts the entry at the given
 * index to DiscountModel and asks for the next page when the row reaches the end of the loaded
 * items and the state allows another request. It then shows a DiscountCard with fixed spacing and
 * passes the click handler straight through.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.DiscountModel
import com.evridor.wepod.presentation.screens.weclub.components.DiscountCard
import com.evridor.wepod.presentation.screens.weclub.viewmodel.MyPurchasesScreenViewModel

internal class DiscountListItemBody(
    private val items: List<*>,
    private val state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    private val onLoadMore: () -> Unit,
    private val onClick: (DiscountModel) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        i: Int,
    ) {
        // Throws ClassCastException if the entry at i is not a DiscountModel, and an index outside
        // items also throws.
        val item = items[i] as DiscountModel
        // Request the next page once the last loaded item is reached
        if ((state.userDiscountCodesItems.size >= state.userDiscountCodesPageSize) &&
            (i >= state.userDiscountCodesItems.size - 1) &&
            (!state.isUserDiscountCodesEndReached && !state.isUserDiscountCodesLoading && !state.isUserDiscountCodesFailure)
        ) {
            // With a page size of 20 and 20 loaded items, index 19 meets 19 >= 19 and triggers a
            // load; with 15 loaded items the size check fails, so no more pages are requested. The
            // end, loading and failure flags block repeat calls while a page is in flight, after
            // the last page, or after a failure.
            onLoadMore()
        }
        // The 16dp bottom padding separates consecutive cards.
        DiscountCard(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            item,
            onClick,
        )
    }
}
