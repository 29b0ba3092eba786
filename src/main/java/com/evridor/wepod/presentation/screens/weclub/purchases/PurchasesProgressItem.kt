/*
 * Renders a lazy-list item with a progress bar for the user's club campaigns, driven by the
 * loading and failure flags of the given purchases state, and forwards the bar's action to the
 * supplied callback.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.weclub.viewmodel.MyPurchasesScreenViewModel

class PurchasesProgressItem(
    private val state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    private val action: () -> Unit
) {
    @Composable
    fun LazyItemScope.drawItem() {
        ProgressBar(
            isLoading = state.isUserClubCampaignsLoading,
            isFailure = state.isUserClubCampaignsFailure,
            action = { action() }
        )
    }
}
