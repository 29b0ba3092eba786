/*
 * Renders the paging footer of the expired clubs list as a progress bar driven by the state's
 * loading and failure flags, whose retry calls back into the load-more action.
 */
package com.evridor.wepod.presentation.screens.weclub.expired

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.progressbar.PagingProgressBar
import com.evridor.wepod.presentation.screens.weclub.viewmodel.ExpiredClubsScreenViewModel.ExpiredClubsScreenState

internal class LoadingFooterItem(
    private val state: ExpiredClubsScreenState,
    private val onLoadMore: () -> Unit
) {
    @Composable
    fun renderFooter() {
        PagingProgressBar(
            isLoading = state.isClubCampaignByStatusLoading,
            isFailure = state.isClubCampaignByStatusFailure,
            onRetry = { runAction(onLoadMore) },
        )
    }

    companion object {
        /**
         * Simply invokes the given action.
         */
        private fun runAction(action: () -> Unit) {
            action()
        }
    }
}
