package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.chat.common.data.model.ChatFileModel
import com.evridor.feature.chat.common.data.model.NextButton
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage

/**
 * What the thread screen and the chat listener send to ThreadDetailViewModel.onEvent, which hands it
 * to ThreadDetailEventHandler. Each event holds only what its senders pass.
 */
sealed class ThreadDetailEvents {

    // Paging: the time of the first / last loaded message is the anchor of the next page
    data class LoadTopItems(val time: Long) : ThreadDetailEvents()
    data class LoadBottomItems(val time: Long) : ThreadDetailEvents()
    data class FirstTimeScrollFinished(val index: Int) : ThreadDetailEvents()
    data class ScrolledToTarget(val message: MessageVO) : ThreadDetailEvents()
    object ClearFocusedMessageId : ThreadDetailEvents()
    object EnablePendingMode : ThreadDetailEvents()
    data class OnFocusMessageClicked(
        val replyInfoId: Long?,
        val replyInfoTime: Long?,
        val messageId: Long?,
        val messageTime: Long?,
    ) : ThreadDetailEvents()

    // Selection and message actions
    data class OnMessageSelected(val messageId: Long) : ThreadDetailEvents()
    data class SetSelectedMessage(val message: MessageVO) : ThreadDetailEvents()
    data class SetMessageActionsMessage(val message: MessageVO, val isMine: Boolean) : ThreadDetailEvents()
    data class OnMessageActionsClicked(val messageId: Long, val messageButtons: List<String>?) : ThreadDetailEvents()
    data class SelectMessage(val messageId: Long, val messageContent: String?) : ThreadDetailEvents()
    data class EditMessage(val messageId: Long, val messageContent: String?) : ThreadDetailEvents()
    data class ForwardMessage(val messageId: Long, val messageContent: String?) : ThreadDetailEvents()
    data class ReplyMessage(val replyMessageId: Long, val replyMessageOwner: String?) : ThreadDetailEvents()
    data class CopyMessage(val message: MessageVO) : ThreadDetailEvents()
    data class PinMessage(val message: MessageVO) : ThreadDetailEvents()
    data class UnPinMessage(val message: MessageVO) : ThreadDetailEvents()
    data class ShowPinnedMessage(val message: MessageVO) : ThreadDetailEvents()
    object ApplyMessageAction : ThreadDetailEvents()

    sealed class ConfirmationActions : ThreadDetailEvents() {
        data class SetMessageAction(
            val messageAction: ThreadDetailState.MessageAction,
            val show: Boolean,
            val messageVO: MessageVO?,
        ) : ConfirmationActions()
    }

    // Links, mentions, threads
    data class LinkClick(val url: String, val clientConfiguration: Configuration?) : ThreadDetailEvents()
    data class MentionClick(
        val userName: String,
        val clientConfiguration: Configuration?,
        val userProfile: UserProfileModel?,
    ) : ThreadDetailEvents()
    data class OpenThread(val threadId: Long, val message: MessageVO) : ThreadDetailEvents()
    data class OnLinkClick(val message: MessageVO, val link: String) : ThreadDetailEvents()
    data class OnMentionClick(val message: MessageVO, val mention: String) : ThreadDetailEvents()
    data class OnEmailClick(val message: MessageVO, val email: String) : ThreadDetailEvents()
    data class OnParticipantClicked(val participant: Participant?) : ThreadDetailEvents()
    data class OnMentionSearchRequest(val keyword: String?) : ThreadDetailEvents()
    data class OnNextButtonClicked(
        val button: NextButton,
        val clientIssuer: String?,
        val ip: String?,
    ) : ThreadDetailEvents()

    // Files and media
    data class OnFileClicked(val file: ChatFileModel, val messageId: Long) : ThreadDetailEvents()
    data class OnCancelDownload(val attachment: ChatThreadFileDownloaderAttachment?) : ThreadDetailEvents()
    object OnRetryDownload : ThreadDetailEvents()
    data class OnOpenFile(val uri: Uri?, val mimeType: String?) : ThreadDetailEvents()
    data class OnSaveFile(val uri: Uri?, val mimeType: String?) : ThreadDetailEvents()
    data class OnImagePreviewClicked(val message: MessageVO) : ThreadDetailEvents()
    data class OnVideoPreviewClicked(val message: MessageVO) : ThreadDetailEvents()

    // Bot message streams
    data class OnMessageStreamStep(val messageId: Long, val step: Int) : ThreadDetailEvents()
    data class OnMessageStreamFinished(val messageId: Long) : ThreadDetailEvents()

    // From the chat listener
    object OnChatDisconnected : ThreadDetailEvents()
    object OnChatReConnected : ThreadDetailEvents()
    data class OnNewMessage(val result: ResultNewMessage?) : ThreadDetailEvents()
    data class OnDelivered(val result: ResultMessage?) : ThreadDetailEvents()
    data class OnSeen(val result: ResultMessage?) : ThreadDetailEvents()
}
