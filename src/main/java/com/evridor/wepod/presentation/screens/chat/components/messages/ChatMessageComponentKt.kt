/*
 * Picks which composable draws one chat message row and forwards the caller's flags, state and
 * callbacks to it. A null message draws nothing. Otherwise messageType is checked first. Types 13
 * and 14 draw nothing, and 18 and 19 draw ParticipantsAddedComponent. Every other type goes
 * through the ParticipantNames checks, which choose between BotMessageComponent,
 * ChatTransferMessage and ChatMessageNormalComponent in that order of priority. The two previews
 * load mock history from assets with Gson and edit entries so that each branch shows up.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import chathelpers.ParticipantNames
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.screens.chat.bot.BotViewModel
import com.evridor.wepod.presentation.screens.chat.bot.BotEvent
import com.evridor.wepod.presentation.screens.chat.bot.components.BotMessageComponent
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import android.net.Uri

/**
 * Each branch passes on only some of these parameters. The bot branch uses modifier, botState and
 * onBotItemClick. The transfer branch uses display flags, reactionCount, onMessageRetry and
 * onMessageDetails. The participant branches use only modifier, showReactions and fields of the
 * message itself. All callbacks default to no-ops, so callers supply only the ones they need.
 * isEdited defaults to true, unlike the other flags.
 */
@Composable
fun ChatMessageComponent(
    modifier: Modifier = Modifier,
    threadType: Int,
    chatUserId: Long?,
    isMine: Boolean,
    isDeleted: Boolean,
    isSelected: Boolean = false,
    showReactions: Boolean = false,
    showTime: Boolean = false,
    showAvatar: Boolean = false,
    isPinned: Boolean = false,
    isEdited: Boolean = true,
    textMessage: String,
    message: MessageVO?,
    reactionCount: ReactionCount? = null,
    maxUnreadMessageId: Int = 0,
    voicePlayerViewModel: ChatVoicePlayerViewModel? = null,
    downloadState: ChatDownloadFileViewModel.UiState = ChatDownloadFileViewModel.UiState(),
    botState: BotViewModel.UiState = BotViewModel.UiState(),
    onParticipantNameClick: (Participant?) -> Unit = {},
    onMessageClick: (MessageVO?) -> Unit = {},
    onMessageSelect: (MessageVO) -> Unit = {},
    onMessageRetry: (MessageVO) -> Unit = {},
    onMessageDetails: () -> Unit = {},
    onMessageAction: (MessageVO, String) -> Unit = { _, _ -> },
    onMessageText: (MessageVO, String) -> Unit = { _, _ -> },
    onMessageReply: (MessageVO, String) -> Unit = { _, _ -> },
    onMessageOpen: (MessageVO) -> Unit = {},
    onFileDownload: (MessageVO) -> Unit = {},
    onFileAction: (ChatFileModel, MessageVO) -> Unit = { _, _ -> },
    onAttachmentDownload: (ChatThreadFileDownloaderAttachment?) -> Unit = {},
    onActionClick: () -> Unit = {},
    onUriClick: (Uri?, String?) -> Unit = { _, _ -> },
    onUriLongClick: (Uri?, String?) -> Unit = { _, _ -> },
    onBotItemClick: (BotEvent) -> Unit = {},
) {
    // With a null message the let block is skipped and the composable emits no UI at all, so a
    // caller gets an empty slot rather than a placeholder.
    message?.let {
        // This value is remembered with chatUserId and message as keys, so it is recomputed when
        // either changes at the same position.
        val isBotMessage by remember(chatUserId, it) { mutableStateOf(ParticipantNames.isBotMessage(chatUserId, it)) }
        // The messageType switch runs before any bot or transfer check. A message of type 18 or 19
        // therefore always draws as a participant row, even when isBotMessage is true.
        when (it.messageType) {
            // nothing is rendered for these message types
            13, 14 -> run { }
            // Both !! force non-null values. The message must carry a participant and an
            // addRemoveParticipantVO, or a NullPointerException is thrown during composition. The
            // date visibility comes from showReactions, not showTime.
            18 -> ParticipantsAddedComponent(
                modifier = modifier,
                isAdmin = true,
                participant = it.participant!!,
                timeSent = it.time,
                isVisibleDate = showReactions,
                addRemoveParticipantVO = it.addRemoveParticipantVO!!
            )
            // Identical to the type 18 branch except that isAdmin is false. That flag is the only
            // thing that tells the two types apart in ParticipantsAddedComponent.
            19 -> ParticipantsAddedComponent(
                modifier = modifier,
                isAdmin = false,
                participant = it.participant!!,
                timeSent = it.time,
                isVisibleDate = showReactions,
                addRemoveParticipantVO = it.addRemoveParticipantVO!!
            )

            else -> {
                when {
                    // The bot check comes before the transfer check. A message for which
                    // shouldShowBotMessage returns true draws as a bot message even if
                    // isTransferMessage would also be true. The decision depends on the remembered
                    // isBotMessage, the caller's threadType and the message's systemMetadata.
                    ParticipantNames.shouldShowBotMessage(
                        isBotMessage = isBotMessage,
                        threadType = threadType,
                        systemMetadata = it.systemMetadata
                    ) -> {
                        // Only botState and onBotItemClick reach this component. The display
                        // flags, reactionCount and every other callback have no effect on a
                        // message drawn here.
                        BotMessageComponent(
                            modifier = modifier,
                            model = botState,
                            messageVO = it,
                            onBotItemClick = onBotItemClick
                        )
                    }
                    else -> {
                        // This remember sits inside the else branch, so its slot exists only while
                        // that branch is taken. Like isBotMessage, it is keyed on the message and
                        // recomputed for a new message.
                        val isTransferMessage by remember(it) {
                            mutableStateOf(ParticipantNames.isTransferMessage(it))
                        }
                        // A message that is neither a bot message nor a transfer falls through to
                        // the normal component. There is no other fallback.
                        if (isTransferMessage) {
                            // The remembered isBotMessage is passed on here. The selection, click,
                            // file and URI callbacks are not, so taps that the normal component
                            // would handle get no handlers from this branch.
                            ChatTransferMessage(
                                modifier = modifier,
                                showReactions = showReactions,
                                showTime = showTime,
                                chatUserId = chatUserId,
                                isEdited = isEdited,
                                maxReadMessageId = maxUnreadMessageId,
                                isPinned = isPinned,
                                reactionCount = reactionCount,
                                isBotMessage = isBotMessage,
                                message = it,
                                onMessageRetry = onMessageRetry,
                                onMessageDetails = onMessageDetails
                            )
                        } else {
                            // Receives every parameter except botState and onBotItemClick.
                            // isBotMessage is not passed either, so this component gets no bot
                            // information from here.
                            ChatMessageNormalComponent(
                                modifier = modifier,
                                threadType = threadType,
                                chatUserId = chatUserId,
                                isMine = isMine,
                                isDeleted = isDeleted,
                                isSelected = isSelected,
                                showReactions = showReactions,
                                showTime = showTime,
                                showAvatar = showAvatar,
                                isPinned = isPinned,
                                textMessage = textMessage,
                                message = it,
                                reactionCount = reactionCount,
                                maxUnreadMessageId = maxUnreadMessageId,
                                isEdited = isEdited,
                                voicePlayerViewModel = voicePlayerViewModel,
                                downloadState = downloadState,
                                onParticipantNameClick = onParticipantNameClick,
                                onMessageClick = onMessageClick,
                                onMessageSelect = onMessageSelect,
                                onMessageRetry = onMessageRetry,
                                onMessageDetails = onMessageDetails,
                                onMessageAction = onMessageAction,
                                onMessageText = onMessageText,
                                onMessageReply = onMessageReply,
                                onMessageOpen = onMessageOpen,
                                onFileDownload = onFileDownload,
                                onFileAction = onFileAction,
                                onAttachmentDownload = onAttachmentDownload,
                                onActionClick = onActionClick,
                                onUriClick = onUriClick,
                                onUriLongClick = onUriLongClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Takes entry 41 of the mock history, replaces its metadata and forces messageType 7. Type 7 is
 * none of 13, 14, 18 or 19, so it reaches the ParticipantNames checks in a GROUP thread. The mock
 * list must hold at least 42 entries, or indexing throws IndexOutOfBoundsException.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken subclass keeps the generic List<MessageVO> type at runtime, so Gson builds
    // MessageVO elements instead of generic maps.
    val type = object : TypeToken<List<MessageVO>>() {}.type
    // Gson creates a java.util.ArrayList for a List target, which is what lets the result be held
    // as ArrayList<MessageVO>.
    var list: ArrayList<MessageVO> =
        Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/get_chat_history_mock.json") }, type)
    WepodTheme(false) {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground)) {
            val message = list[41]
            // The replacement metadata is a JSON object with a file entry holding dimensions, a
            // hash, a MIME type, names and a size, plus top-level name, id and fileHash fields.
            message.metadata =
                "{\"file\":{\"actualHeight\":800,\"actualWidth\":359,\"hashCode\":\"2MPYSCXMGEDA43JW\",\"id\":0,\"link\":\"https://podspace.pod.ir/api/images/2MPYSCXMGEDA43JW?checkUserGroupAccess=true\",\"mimeType\":\"image/jpeg\",\"name\":\"screenShot 2024-10-21T115123 \",\"originalName\":\"screenShot 2024-10-21T115123 .jpg\",\"size\":18824},\"name\":\"screenShot 2024-10-21T115123 .jpg\",\"id\":0,\"fileHash\":\"2MPYSCXMGEDA43JW\"}"
            message.messageType = 7
            // Only the required arguments and a few flags are given. Every callback keeps its
            // no-op default, so taps in the preview do nothing.
            ChatMessageComponent(
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.GROUP.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = message,
            )
        }
    }
}

/**
 * Draws five rows in one column: two participant rows built from the same history entry, two rows
 * in a DIRECT thread and one row in a BOT thread.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview1() {
    val context = LocalContext.current
    val chatHistoryType = object : TypeToken<List<MessageVO>>() {}.type
    var historyList: ArrayList<MessageVO> =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/get_chat_history_mock.json") },
            chatHistoryType
        )
    // A second TypeToken gives Gson the List<Participant> type for the participants mock.
    val threadType = object : TypeToken<List<Participant>>() {}.type
    var chatThread: ArrayList<Participant> =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/chat_participants_mock.json") },
            threadType
        )
    WepodTheme(false) {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground)) {
            val joinedMessage = historyList[41]
            // Type 18 routes to ParticipantsAddedComponent with isAdmin true. The entry's
            // participant must already be non-null in the mock for the !! in that branch to hold.
            joinedMessage.messageType = 18
            // subList(0, 2) takes the first two participants, so the mock must contain at least
            // two. The addRemoveParticipantVO is set so the !! in that branch finds a value.
            joinedMessage.addRemoveParticipantVO = AddRemoveParticipantVO(chatThread.subList(0, 2), "", 0L, 0)
            ChatMessageComponent(
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.GROUP.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = joinedMessage,
            )

            // Index 41 again, so this name refers to the same MessageVO instance as joinedMessage.
            // Type 19 routes to ParticipantsAddedComponent with isAdmin false.
            val leftMessage = historyList[41]
            leftMessage.messageType = 19
            leftMessage.addRemoveParticipantVO = AddRemoveParticipantVO(chatThread.subList(0, 2), "", 0L, 0)
            ChatMessageComponent(
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.GROUP.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = leftMessage,
            )

            val transferMessage = historyList[0]
            // The systemMetadata set here is one of the inputs shouldShowBotMessage receives. This
            // row is drawn in a DIRECT thread.
            transferMessage.systemMetadata =
                "{\"actionType\":4,\"data\":{\"id\":445459,\"amount\":300,\"state\":5,\"destUserId\":3762720}}"
            ChatMessageComponent(
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.DIRECT.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = transferMessage,
            )

            val ownTransferMessage = historyList[0]
            // Index 0 again, the same instance as transferMessage. Its participant id is set equal
            // to the chatUserId passed below, 3470506, so the sender and the viewing user match.
            // The participant must be non-null, since it is dereferenced without a check.
            ownTransferMessage.participant.id = 3470506L
            ownTransferMessage.systemMetadata =
                "{\"actionType\":4,\"data\":{\"id\":445459,\"amount\":300,\"state\":5,\"destUserId\":3762720}}"
            ChatMessageComponent(
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.DIRECT.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = ownTransferMessage,
            )

            // Entry 4 gets the same systemMetadata as the DIRECT rows. The only differences are
            // threadType, which is ThreadType.BOT.get() here, and the message's own fields, so
            // shouldShowBotMessage sees a different thread type for comparable metadata.
            val botMessage = historyList[4]
            botMessage.systemMetadata =
                "{\"actionType\":4,\"data\":{\"id\":445459,\"amount\":300,\"state\":5,\"destUserId\":3762720}}"
            // Top padding is 24.dp instead of 16.dp, which leaves a larger gap above this last
            // row.
            ChatMessageComponent(
                modifier = Modifier.padding(top = 24.dp).padding(horizontal = 16.dp),
                threadType = ThreadType.BOT.get(),
                chatUserId = 3470506L,
                isMine = true,
                isDeleted = false,
                showReactions = false,
                showAvatar = false,
                textMessage = "\u0644\u0632\u0648\u0645",
                message = botMessage,
            )
        }
    }
}
