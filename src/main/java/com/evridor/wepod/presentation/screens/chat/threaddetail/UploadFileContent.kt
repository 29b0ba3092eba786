/*
 * Renders the thread's uploads as a ChatItemList and turns the list's dismiss, close and item
 * callbacks into thread-detail events. Every value is read at composition from the upload screen
 * state and the thread state: the uploads that getUploadsById returns for this thread, whether any
 * upload failed, and the loading and replying flags. The list is disabled while the thread state
 * is loading, shows its search bar only while replying, and is always collapsed.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.chat.components.ChatItemList
import com.evridor.wepod.presentation.screens.chat.components.ChatItemModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel

/**
 * Animated content listing the uploads of the thread.
 */
private class UploadFileContent(
    private val screenState: ChatUploadFileViewModel.ScreenState,
    private val threadId: Long,
    private val state: ThreadDetailState,
    private val onEvent: (ThreadDetailEvent) -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        renderUploadContent(animatedVisibilityScope)
    }

    @Composable
    fun renderUploadContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        val modifier = Modifier.fillMaxWidth()
        val list = screenState.getUploadsById(threadId)
        // Inverted because ChatItemList takes an enabled flag: a loading state of true gives
        // enabled false.
        val notLoading = !state.isLoading()
        val hasFailed = screenState.hasFailedUpload()
        val isReplying = state.isReplying()
        val threadIdValue: Long = threadId
        // The three handlers are remembered against onEvent only, so ChatItemList receives the
        // same lambda instances across recompositions until onEvent changes. They capture nothing
        // from state.
        val onDismiss: () -> Unit = remember(onEvent) {
            { emitDismissAction(onEvent) }
        }
        val onClose: () -> Unit = remember(onEvent) {
            { emitCloseAction(onEvent) }
        }
        val onItemSelected: (ChatItemModel) -> Unit = remember(onEvent) {
            { item: ChatItemModel -> emitItemSelected(onEvent, item) }
        }

        ChatItemList(
            modifier = modifier,
            enabled = notLoading,
            searchBarVisible = isReplying,
            threadId = threadIdValue,
            isExpanded = false,
            hasFailedUpload = hasFailed,
            items = list,
            onDismissSearch = onDismiss,
            onCloseClick = onClose,
            onItemSelected = onItemSelected,
        )
    }

    /**
     * Passes the selected ChatItemModel through as ItemSelected without inspecting it.
     */
    private fun emitItemSelected(onEvent: (ThreadDetailEvent) -> Unit, item: ChatItemModel) {
        onEvent(ThreadDetailEvent.ItemSelected(item))
    }

    /**
     * The close button and search dismissal map to different events, CloseUpload and
     * DismissUpload.
     */
    private fun emitCloseAction(onEvent: (ThreadDetailEvent) -> Unit) {
        onEvent(ThreadDetailEvent.CloseUpload)
    }

    private fun emitDismissAction(onEvent: (ThreadDetailEvent) -> Unit) {
        onEvent(ThreadDetailEvent.DismissUpload)
    }

}
