/*
 * Renders the upload panel for the threads screen by passing the upload view model's screen state
 * and the caller's callbacks to the chat components' show function. The file list and the failure
 * flag are read from uploadState on each composition, so the panel always follows the state this
 * instance was built with.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.color

import com.evridor.wepod.presentation.screens.chat.components.ChatItemModel
import com.evridor.wepod.presentation.screens.chat.components.show
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel

internal class AnimatedContentSection(
    private val uploadState: ChatUploadFileViewModel.ScreenState,
    private val isEnabled: Boolean,
    private val onClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    private val onItemSelected: ((ChatItemModel) -> Unit)?
) {

    @Composable
    fun showContent(scope: AnimatedVisibilityScope) {
        val fetchState = uploadState.fileUploaderList
        // Each nullable callback is wrapped in a non-null lambda that does nothing when the
        // callback is null, so show always receives a handler.
        show(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = !isEnabled,
            isSuccessFetchImages = false,
            bgColor = color(MaterialTheme.colorScheme),
            failedUpload = uploadState.hasFailedUpload(),
            imageUploadList = fetchState,
            null,
            isSheetExpended = false,
            onClick = {
                onClick?.invoke()
            },
            onDismiss = {
                onDismiss?.invoke()
            },
            onItemSelected = { item ->
                onItemSelected?.invoke(item)
            }
        )
    }
}
