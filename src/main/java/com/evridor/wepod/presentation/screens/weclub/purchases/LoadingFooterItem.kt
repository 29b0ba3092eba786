/*
 * Footer for a lazy list that shows a ProgressBar driven by the discount-code loading and failure
 * flags, and retries by calling onLoadMore.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.weclub.viewmodel.MyPurchasesScreenViewModel

internal class LoadingFooterItem(
    private val state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    private val onLoadMore: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    fun drawLoadingItem(corner: LazyItemScope) {
        // Only the discount-code flags are read, so the footer follows that list's paging state.
        val isLoading = state.isUserDiscountCodesLoading
        val isFailure = state.isUserDiscountCodesFailure
        // The retry lambda is remembered per onLoadMore, so ProgressBar gets the same instance
        // across recompositions.
        val onRetry =
            remember(onLoadMore) {
                { onLoadMore() }
            }
        ProgressBar(
            isLoading = isLoading,
            isFailure = isFailure,
            onRetry = onRetry,
        )
    }

    @Composable
    override fun invoke(p1: LazyItemScope) {
        drawLoadingItem(p1)
    }
}
