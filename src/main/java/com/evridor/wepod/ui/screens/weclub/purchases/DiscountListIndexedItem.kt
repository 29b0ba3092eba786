/*
 * Renders one row of a paged discount list and asks for the next page when needed.
 * renderIndexedItem reads the discount at the index and calls onLoadMore when paging allows it. It
 * then draws the row as a full-width, padded ClubPurchaseDiscountItem that reports clicks to
 * onDiscountClick.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.DiscountModel
import com.evridor.wepod.ui.screens.weclub.components.ClubPurchaseDiscountItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.UserDiscountCodeViewModel
import com.evridor.wepod.ui.util.CallStatus

class DiscountListIndexedItem(
    private val discounts: List<DiscountModel>,
    private val state: UserDiscountCodeViewModel.ScreenState,
    private val onLoadMore: () -> Unit,
    private val onDiscountClick: (DiscountModel) -> Unit,
    private val changed: Int,
) {

    @Composable
    fun renderIndexedItem(items: LazyItemScope, index: Int) {
        val newsModel = discounts[index]
        // Request the next page once the last loaded item is shown.
        if ((state.items.size >= state.pageSize) && (index >= state.items.size - 1) && !state.isEndReached && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
            // Example: pageSize 20, 20 items loaded, index 19, not at the end, and status neither
            // LOADING nor FAILURE, so it fires. A first load shorter than pageSize never asks for
            // more.
            onLoadMore()
        }
        ClubPurchaseDiscountItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            discount = newsModel,
            onClick = onDiscountClick,
        )
    }

}
