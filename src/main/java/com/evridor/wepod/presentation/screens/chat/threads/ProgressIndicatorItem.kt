/*
 * Shows the call-status progress view in the thread list, with onRetry passed on as its retry
 * action.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evridor.wepod.presentation.components.progressbar.CallStatusProgress
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal class ProgressIndicatorItem(
    private val threadsState: ChatThreadsViewModel.ScreenState,
    private val onRetry: () -> Unit
) {

    @Composable
    fun showProgress(scope: LazyItemScope) {
        // && binds tighter than ||, so this shows either while a later page loads under existing
        // threads or after a load fails with no threads; for example, 20 threads with status
        // LOADING shows it.
        if (threadsState.threads.isNotEmpty() && threadsState.status == CallStatus.LOADING || threadsState.threads.isEmpty() && threadsState.status == CallStatus.FAILURE) {
            CallStatusProgress(
                status = threadsState.status,
                onRetry = onRetry
            )
        }
    }
}
