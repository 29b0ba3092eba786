/*
 * Fills an empty thread list with skeleton rows while the first page loads; once any thread is
 * present the condition fails, so loads of later pages show ProgressIndicatorItem instead.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.screens.chat.components.placeholder
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal class LoadingPlaceholderItems(
    private val threadsState: ChatThreadsViewModel.ScreenState
) {

    @Composable
    fun showLoadingPlaceholders(scope: LazyItemScope) {
        // Six placeholder rows while the first page is loading.
        if (threadsState.threads.isEmpty() && threadsState.status == CallStatus.LOADING) {
            // All six rows are emitted inside the single lazy item that calls this method.
            repeat(6) {
                placeholder(Modifier.fillMaxWidth())
            }
        }
    }
}
