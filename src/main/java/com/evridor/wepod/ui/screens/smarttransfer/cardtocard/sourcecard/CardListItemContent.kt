/*
 * Renders the rows of the source-card list that are not cards, chosen from the screen state.
 * Placeholder shimmers show while the first load is pending, and a centered "nothing found"
 * message shows after a successful load that returned no items. In every other case a progress bar
 * with retry is shown. The choice depends only on state.status and on whether state.items is
 * empty, so it is made again on each recomposition with a new state.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.components.SmartTransferSourceCardItemShimmer
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus

private class CardListItemContent(
    private val state: GetUserCardsViewModel.ScreenState,
    private val onRetry: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Shimmers appear only while no item has arrived yet. For example, LOADING with 0 items
        // gives three shimmers, but LOADING with 20 items falls through to the progress bar.
        if ((state.status == CallStatus.NOTHING || state.status == CallStatus.LOADING) && state.items.isEmpty()) {
            repeat(3) {
                SmartTransferSourceCardItemShimmer(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )
            }
        } else if (state.items.isEmpty() && state.status == CallStatus.SUCCESS) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.nothing_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colors.textColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        } else {
            // This branch is reached for any status not matched above. The retry wrapper is
            // remembered with onRetry as its key, so a new lambda is made only when onRetry
            // changes.
            linearProgressBar(
                status = state.status,
                onRetry = remember(onRetry) { { onRetry() } }
            )
        }
    }
}
