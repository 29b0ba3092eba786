package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import helpers.ChatSessionHelper
import com.evridor.wepod.ui.theme.AppColors

/**
 * Runs the screen-side effect for an event, then always forwards the same event to the view model,
 * including events that match no branch here.
 */
private fun dispatchThreadEvent (
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    when (event) {
        is ThreadDetailEvent.ShowMessageActions -> {
            val messageId = event.messageId
            val meta = event.mediaMeta
            val original = event.originalText
            // With no message id nothing is shown.
            if (messageId != null) {
                val content = viewState.contentOf(messageId)
                val contentType = viewState.contentTypeOf(messageId)
                // Arguments are positional and must match the controller's order. The user id is
                // read from the state at dispatch time, not captured earlier.
                messageActionsController(
                    messageId,
                    currentUserIdState.longValue,
                    meta,
                    original,
                    content.toLong(),
                    contentType,
                    viewState.canDeleteOnServer()
                )
            }
        }
        is ThreadDetailEvent.CopyMessage -> {
            val content = event.content
            ClipboardUtil.copyToClipboard(content, "", context, context.getString(R.string.copied))
            // The action sheet is dismissed after copying, before the copy event itself is
            // forwarded.
            threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
        }
        is ThreadDetailEvent.RequestClientOwnedLink -> {
            if (event.messageId != null) {
                // Only called when the event carries a message id.
                openClientOwnedLink(false, false)
            }
        }
        is ThreadDetailEvent.DeleteMessages -> {
            val ids = event.messageIds
            if (ids != null) {
                // Worked out once, before the dialog opens. Both titles and both click handlers
                // use this same value, so the labels always match what the buttons do.
                val canDeleteForEveryone = viewState.canDeleteForEveryone(ids)
                // The first action deletes for everyone when allowed, otherwise only for the current user
                showAlertDialogWithDefaults(
                    title = context.getString(R.string.how_do_you_want_to_delete_messages),
                    icRes = R.drawable.ic_recycler,
                    dialogIconTint = AppColors.destructiveColor(),
                    firstActionTitle = context.getString(
                        if (canDeleteForEveryone) R.string.delete_message_for_everyone
                        else R.string.delete_only_for_me
                    ),
                    secondActionTitle = context.getString(
                        if (canDeleteForEveryone) R.string.delete_only_for_me
                        else R.string.cancel
                    ),
                    firstActionClick = {
                        chatVoicePlayerViewModel.reset()
                        threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
                        threadDetailViewModel.sendEvent(ThreadDetailEvent.ClearSelection)
                        threadDetailViewModel.deleteMessages(ids, deleteForEveryone = canDeleteForEveryone)
                    },
                    secondActionClick = {
                        if (canDeleteForEveryone) {
                            // Here the second button means "delete only for me". When deleting for
                            // everyone is not allowed, it is the cancel button and this handler
                            // does nothing.
                            chatVoicePlayerViewModel.reset()
                            // Same order as the first action: reset the player, dismiss the sheet,
                            // clear the selection, then delete.
                            threadDetailViewModel.sendEvent(ThreadDetailEvent.DismissMessageActions)
                            threadDetailViewModel.sendEvent(ThreadDetailEvent.ClearSelection)
                            threadDetailViewModel.deleteMessages(ids, deleteForEveryone = false)
                        }
                    }
                )
            }
        }
        is ThreadDetailEvent.ShowParticipantActions -> {
            val participant = event.participant
            // Without a participant no actions are offered.
            if (participant != null) {
                participantActionsController(
                    threadId,
                    participant.id,
                    ChatSessionHelper.getParticipantName(currentUserIdState.longValue, participant),
                    participant.username,
                    participant.image,
                    participant.cellphoneNumber,
                    participant.notSeenDuration,
                    viewState.canDeleteOnServer()
                )
            }
        }
        is ThreadDetailEvent.ToggleMessageLongPress -> {
            // When long press is disabled the toggle callback is skipped.
            if (!viewState.isMessageLongPressDisabled()) {
                onMessageLongPressToggle(threadId)
            }
        }
        is ThreadDetailEvent.CancelAllUploads -> {
            chatUploadFileViewModel.cancelAllUploads()
        }
        is ThreadDetailEvent.CancelUpload -> {
            chatUploadFileViewModel.cancelUpload(event.messageId)
        }
        is ThreadDetailEvent.RetryUpload -> {
            chatUploadFileViewModel.retryUpload()
        }
        is ThreadDetailEvent.OpenFile -> {
            onFile(event.messageId)
        }
        is ThreadDetailEvent.OpenLink -> {
            onLink(event.messageId)
        }
        is ThreadDetailEvent.DownloadFile -> {
            val attachmentHashCode = event.fileAttachment.getHashCode()
            // Attachments without a hash code are never enqueued, since the download entry is
            // keyed by that hash.
            if (attachmentHashCode != null) {
                // A new entry starts at progress 0 with no file path. The two leading flags are
                // positional and both false.
                chatDownloadFileViewModel.enqueueDownload(
                    ChatThreadFileDownloaderAttachment(
                        false,
                        false,
                        progress = 0,
                        messageId = event.messageId,
                        threadId = threadId,
                        hashCode = attachmentHashCode,
                        filePath = null
                    )
                )
            }
        }
        is ThreadDetailEvent.CancelDownload -> {
            if (event.hashCode != null) {
                // If there is no current download, the safe-call check is false and the cancel
                // goes by hash.
                val currentAttachment = downloadState.getCurrentDownload()
                // A failed current download is cleared instead of being cancelled by hash
                if (currentAttachment?.isFailed == true) {
                    chatDownloadFileViewModel.cancelAllDownloads()
                } else {
                    chatDownloadFileViewModel.onCancelDownload(event.hashCode)
                }
            }
        }
        is ThreadDetailEvent.RetryDownload -> {
            chatDownloadFileViewModel.retryDownload()
        }
        is ThreadDetailEvent.SaveFile -> {
            val contentUriString = event.contentUri
            // A content URI takes precedence over the event's path. The path is derived from the
            // URI, and both are still passed on.
            val pathFromUri = if (contentUriString != null) {
                ChatSessionHelper.getPathFromUri(context, contentUriString)
            } else {
                event.path
            }
            ChatSessionHelper.saveFileToDownloads(
                context = context,
                contentUri = contentUriString,
                file = pathFromUri,
                onSaveSuccess = {
                    showFileSavedToast(context)
                }
            )
        }
        is ThreadDetailEvent.OpenDownloadedFile -> {
            val contentUriString = event.contentUri
            // Same URI-over-path rule as for saving.
            val pathFromUri = if (contentUriString != null) {
                ChatSessionHelper.getPathFromUri(context, contentUriString)
            } else {
                event.path
            }
            ChatSessionHelper.openDownloadedFile(
                context = context,
                contentUri = contentUriString,
                file = pathFromUri
            )
        }
        else -> Unit
    }
    // Every event reaches the view model after its local effect, so a branch that skips its own
    // action (a null id, disabled long press) still gets forwarded.
    threadDetailViewModel.sendEvent(event)
}

/**
 * Shown only from the save-success callback.
 */
private fun showFileSavedToast(context: Context) {
    ToastHelper.showToast(context.getString(R.string.file_saved_to_downloads), ToastType.SUCCESS)
}


/**
 * Thin wrapper with the same parameters. It delegates unchanged, so it behaves exactly like
 * dispatchThreadEvent.
 */
private fun threadEventCallback(
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context, threadDetailViewModel, openClientOwnedLink,
        viewState, onMessageLongPressToggle, threadId, chatUploadFileViewModel,
        onFile, onLink, chatDownloadFileViewModel, messageActionsController,
        currentUserIdState, chatVoicePlayerViewModel, participantActionsController,
        downloadState, event
    )
}

/**
 * Same delegation as threadEventCallback, so both entry points give identical behaviour.
 */
private fun threadEventListener(
    context: Context,
    threadDetailViewModel: ThreadDetailViewModel,
    openClientOwnedLink: (Boolean, Boolean) -> Unit,
    viewState: ThreadDetailState,
    onMessageLongPressToggle: (Long) -> Unit,
    threadId: Long,
    chatUploadFileViewModel: ChatUploadFileViewModel,
    onFile: (String) -> Unit,
    onLink: (String) -> Unit,
    chatDownloadFileViewModel: ChatDownloadFileViewModel,
    messageActionsController: (Long, Long, Boolean, Boolean, Long, Int, Boolean) -> Unit,
    currentUserIdState: MutableLongState,
    chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    participantActionsController: (Long, Long, String?, String?, String?, String?, Long, Boolean) -> Unit,
    downloadState: ChatDownloadFileViewModel.ScreenState,
    event: ThreadDetailEvent
) {
    dispatchThreadEvent(
        context, threadDetailViewModel, openClientOwnedLink,
        viewState, onMessageLongPressToggle, threadId, chatUploadFileViewModel,
        onFile, onLink, chatDownloadFileViewModel, messageActionsController,
        currentUserIdState, chatVoicePlayerViewModel, participantActionsController,
        downloadState, event
    )
}
