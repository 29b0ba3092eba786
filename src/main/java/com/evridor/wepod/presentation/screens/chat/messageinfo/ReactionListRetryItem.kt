/*
 * Renders the reactions list's load status as a lazy list item, passing the retry action straight
 * through to the progress bar.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.progressbar.StatusProgressBar

@Composable
internal fun LazyItemScope.ReactionListRetryItem(
    state: MessageInfoViewModel.ScreenState,
    onRetry: () -> Unit,
) {
    // Reads reactionsListStatus only, not the seen list's status.
    StatusProgressBar(
        modifier = Modifier.padding(0.dp, 24.dp),
        status = state.reactionsListStatus,
        onRetry = onRetry,
    )
}
