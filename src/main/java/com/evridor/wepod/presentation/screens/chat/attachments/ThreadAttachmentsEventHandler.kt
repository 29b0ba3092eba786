/*
 * Routes each attachment action to the view model, the host callbacks, or both. It is itself an
 * action callback, so the action classes can take it directly. Dismissed, Closed and Picked end
 * with onDismiss. Preview and Sent launch the launcher with an image or any-type MIME filter. All
 * other actions reach only the view model.
 */
package com.evridor.wepod.presentation.screens.chat.attachments

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.evridor.wepod.presentation.screens.chat.viewmodel.ChatAttachmentViewModel

internal class ThreadAttachmentsEventHandler(
    private val viewModel: ChatAttachmentViewModel,
    private val onDismiss: () -> Unit,
    private val onSend: (MutableList<Uri>, List<Int>) -> Unit,
    private val onPicked: (ChatAttachmentValue) -> Unit,
    private val launcher: ManagedActivityResultLauncher<String, *>,
) : ((ChatAttachmentAction) -> Unit) {

    override fun invoke(event: ChatAttachmentAction) {
        handleEvent(event)
    }

    fun handleEvent(event: ChatAttachmentAction) {
        when (event) {
            ChatAttachmentAction.Dismissed -> {
                viewModel.handleEvent(event)
                onDismiss()
            }

            is ChatAttachmentAction.Closed -> {
                // Closed reaches the view model first, and onDismiss runs only after onSend has
                // the URIs and counts.
                viewModel.handleEvent(event)
                onSend(
                    event.uris,
                    event.counts,
                )
                onDismiss()
            }

            is ChatAttachmentAction.Picked -> {
                // Picked never reaches the view model.
                onPicked(event.value)
                onDismiss()
            }

            ChatAttachmentAction.Preview -> {
                viewModel.handleEvent(event)
                launcher.launch(
                    "image/*",
                )
            }

            ChatAttachmentAction.Sent -> {
                viewModel.handleEvent(event)
                launcher.launch(
                    "*/*",
                )
            }

            else -> viewModel.handleEvent(event)
        }
    }
}
