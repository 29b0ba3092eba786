/*
 * Draws the footer of the club campaigns list. It is a linear progress bar fed by the campaigns
 * state's status, and its retry action calls the held onRetry callback.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.weclub.viewmodel.UserClubCampaignsViewModel

class DrawContentProgressItem(
    private val state: UserClubCampaignsViewModel.CampaignsState,
    private val onRetry: () -> Unit,
    private val changed: Int,
) {

    @Composable
    fun renderItem(item: LazyItemScope) {
        linearProgressBar(
            status = state.status,
            onRetry = { onRetry() },
        )
    }

}
