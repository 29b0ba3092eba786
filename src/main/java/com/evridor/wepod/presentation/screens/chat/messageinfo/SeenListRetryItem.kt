/*
 * Renders the seen list's load status as a lazy list item and calls the caller's retry when the
 * progress bar asks to retry.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.progressbar.StatusProgressBar

@Composable
internal fun LazyItemScope.SeenListRetryItem(
    state: MessageInfoViewModel.ScreenState,
    retry: () -> Unit,
) {
    // The 24dp vertical padding matches the reactions retry item, so both status rows take the
    // same space.
    StatusProgressBar(
        modifier = Modifier.padding(0.dp, 24.dp),
        status = state.seenListStatus,
        onRetry = { retry() },
    )
}
