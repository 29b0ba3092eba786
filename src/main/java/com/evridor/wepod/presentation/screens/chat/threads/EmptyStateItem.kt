/*
 * Shows a centered start-conversation button in the thread list when a load has succeeded but
 * returned no threads; tapping it calls onStartConversation.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttons.show

import com.evridor.wepod.R.string as StringRes
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal class EmptyStateItem(
    private val threadsState: ChatThreadsViewModel.ScreenState,
    private val onStartConversation: () -> Unit
) {

    @Composable
    fun showEmptyState(scope: LazyItemScope) {
        // Both an empty list and SUCCESS are required: an empty list while LOADING shows
        // LoadingPlaceholderItems, and an empty list after FAILURE shows ProgressIndicatorItem, so
        // these three items never appear together.
        if (threadsState.threads.isEmpty() && threadsState.status == CallStatus.SUCCESS) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                show(
                    text = stringResource(StringRes.start_conversation),
                    style = MaterialTheme.typography.headlineSmall,
                    onClick = onStartConversation
                )
            }
        }
    }
}
