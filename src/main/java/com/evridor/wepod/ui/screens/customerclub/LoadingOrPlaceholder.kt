/*
 * Draws the list footer for loading states. It shows a progress bar when more rows load below
 * existing ones, or shimmer placeholders when the first load has nothing yet. Any other
 * combination draws nothing. Its state and loadChips are fixed at construction, and invoke
 * forwards to loadingOrPlaceholder.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.components.progressbar.LinearProgressBar
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubChipsViewModel.ChipsListState
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-signature")
internal class LoadingOrPlaceholder(
    private val state: ChipsListState,
    private val loadChips: (Boolean, Long, String?) -> Unit,
) {
    @Composable
    fun loadingOrPlaceholder(
        item: LazyItemScope,
    ) {
        if (state.status ==
            CallStatus.LOADING &&
            state.items.isNotEmpty()
        ) {
            LinearProgressBar(
                status = state.status,
                onRetry = remember(loadChips) { { loadChips(false, 0, null) } },
            )
        } else if (state.status == CallStatus.LOADING && state.items.isEmpty()) {
            // Placeholder rows while the first page is loading
            for (it in 0..3) {
                ChipsShimmerItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                        ),
                )
            }
        }
    }

    @Composable
    operator fun invoke(
        p1: LazyItemScope,
    ) {
        loadingOrPlaceholder(p1)
    }
}
