/*
 * Renders the list footer by giving the linear progress bar the view model's current call status
 * together with the retry callback, with the status read from the state each time the footer
 * composes.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCreditsViewModel

class ListSectionFooter(
    private val state: GetGiftCreditsViewModel.UiState,
    private val onRetry: () -> Unit,
    @Suppress("unused") private val ownerShipIndex: Int
) {

    @Composable
    fun LazyItemScope.renderItem() {
        val status = state.status
        linearProgressBar(
            status = status,
            onRetry = onRetry
        )
    }
}
