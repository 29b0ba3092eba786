/*
 * Draws one entry of the thread-detail message list for a given index. The four-argument invoke
 * casts the lazy item scope and index and hands off to the composable overload. That overload
 * reads per-message flags from ThreadDetailState, sends paging events when a connected list hits
 * its top or bottom, keeps the caller-owned isOnListLastItem flag in step with item 0, and
 * optionally draws the new-message tag. It then draws ChatMessageComponent, whose callbacks each
 * wrap a user action in a ThreadDetailEvents value passed to onEvent, so apart from
 * isOnListLastItem this class changes no state itself.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.theme.getChatFocusColor
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.components.messages.ChatMessageComponent
import com.evridor.feature.chat.core.presentation.screens.components.messages.NewMessageTagComponent
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import util.isParticipantId

/**
 * Item content of the message list: paging triggers, the optional new-message tag and the message itself.
 */
class ContentSectionItemsIndexed6(
    val items: List<com.fennolin.podchat.mainmodel.MessageVO>,
    val state: ThreadDetailState,
    val onEvent: Function1<ThreadDetailEvents, Unit>,
    val isPreview: Boolean,
    val chatUserId: Long,
    val voicePlayerViewModel: ChatVoicePlayerViewModel,
    val downloadFileState: ChatDownloadFileViewModel.ScreenState,
    val botState: BotViewModel.ScreenState,
    val clientConfiguration: Configuration,
    val onBotEvent: Function1<BotViewModel.Events, Unit>,
    val userProfile: UserProfileModel,
    val isOnListLastItem: MutableState<Boolean>,
    val focusBackgroundColor: MutableState<Color>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The third and fourth arguments are ignored, and a second argument that is not a Number
        // fails with ClassCastException.
        invoke(p1 as LazyItemScope, (p2 as Number).toInt())
        return Unit
    }
    @Composable fun invoke(
    item: LazyItemScope,
    index: Int
) {
    // Throws IndexOutOfBoundsException if the index lies outside items.
    val stateEntity = items.get(index)
    // Both edge checks need a connected chat, so no paging events are sent while disconnected.
    val topOfListDetected =
        state.isChatConnected() && state.topOfListDetected(index)
    val bottomOfListDetected =
        state.isChatConnected() && state.bottomOfListDetected(index)
    val tag = state.showNewMessageTag(
        stateEntity.id,
        index
    )
    // The previous message feeds the grouping test; when isMessageOwner comes back false, the
    // message gets 16dp top padding and ChatMessageComponent's fourth and fifth arguments are both
    // true.
    val previousMessage = state.previousMessage(index)
    val isMessageOwner = isParticipantId(
        stateEntity.participant.id,
        previousMessage
    )
    val isFocused = state.isMessageFocused(stateEntity.id)
    val selected = state.isMessageSelected(stateEntity.id)
    val isCurrentMessage = state.isMessageActionsMessage(stateEntity.id)
    val isLastMessage = state.isLastMessage(stateEntity.id)
    // This runs in the composition body rather than in an effect, so LoadTopItems, carrying this
    // message's time, is sent again on each recomposition of this item while both conditions hold.
    if (topOfListDetected && !state.topReached) {
        onEvent.invoke(
            ThreadDetailEvents.LoadTopItems(
                stateEntity.time
            )
        )
    }
    // The else belongs to the inner if: when the bottom is detected but bottomReached is already
    // true, a set focusEventEffectMessageId is cleared instead of more items being loaded.
    if (bottomOfListDetected)
        if (!state.bottomReached) {
            onEvent.invoke(
                ThreadDetailEvents.LoadBottomItems(
                    stateEntity.time
                )
            )
        }
            else if (state.focusEventEffectMessageId != null) {
            onEvent(ThreadDetailEvents.ClearFocusedMessageId)
        }
    // Keyed on state, so it reruns whenever a new state value arrives, and only item 0 acts on it.
    // While connected, it marks the list as at its last item and, if the tag shows there, enables
    // pending mode; while disconnected, it clears the flag.
    LaunchedEffect(state) {
        if (state.isChatConnected() && index == 0)
        {
            isOnListLastItem.value = true
            if (tag) {
                onEvent(
                    ThreadDetailEvents.EnablePendingMode
                )
            }
        } else if (index == 0) {
            // Item 0 while disconnected resets the flag; other items leave it untouched.
            isOnListLastItem.value = false
        }
    }
    // When item 0 leaves composition, for example by scrolling away, the shared flag is reset so
    // it cannot stay true for an item no longer shown.
    if (index == 0) {
        DisposableEffect(Unit) {
            onDispose { isOnListLastItem.value = false }
        }
    }
    // The tag is dimmed to 0.3 alpha while message action mode is on, and it receives
    // historyLoading() as its last argument.
    if (tag) {
        NewMessageTagComponent(
            isPreview,
            Modifier
                .alpha(if (state.isMessageActionMode()) 0.3f else 1f)
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .padding(top = 16.dp),
            state.historyLoading()
        )
    }
    // Background priority is the selection colour first, then the caller's focus colour only while
    // focus is in progress, else transparent. Top padding is 16dp for a focused message under the
    // tag or for a non-owner message, otherwise 4dp.
    ChatMessageComponent(
        Modifier
            .background(
                when {
                    selected -> {
                        getChatFocusColor(MaterialTheme.colorScheme)
                    }

                    // Reading the caller-owned MutableState here makes this item recompose when
                    // the focus colour changes.
                    isFocused && state.focusInProgress -> {
                        focusBackgroundColor.value
                    }

                    else -> Color.Transparent
                }
            )
            .padding(top = if ((isFocused && tag) || !isMessageOwner) 16.dp else 4.dp)
            .padding(horizontal = 16.dp),
        state.threadType,
        chatUserId,
        !isMessageOwner,
        !isMessageOwner,
        state.showDeliveryIcon(),
        state.isPendingMode,
        isCurrentMessage,
        selected,
        state.selectMode(),
        state.isReactionsClickable(),
        if (state.searchMode) state.searchKeyword else null,
        stateEntity,
        state.getReactions(stateEntity.id),
        state.getReactionsCount(stateEntity.id),
        isLastMessage,
        state.isTemporaryMessagesVisible(),
        voicePlayerViewModel,
        downloadFileState,
        botState,
        { onEvent(it) },
        { if (state.selectMode()) onEvent(ThreadDetailEvents.SetSelectedMessage(stateEntity)) },
        { onEvent(ThreadDetailEvents.ShowPinnedMessage(it)) },
        { url -> onEvent(ThreadDetailEvents.LinkClick(url, clientConfiguration)) },
        {
            // The second argument is true when the message was sent by the current chat user.
            onEvent(
                ThreadDetailEvents.SetMessageActionsMessage(
                    stateEntity,
                    stateEntity.participant.id == chatUserId
                )
            )
        },
        { messageId, messageContent ->
            onEvent(ThreadDetailEvents.SelectMessage(messageId, messageContent))
        },
        { messageId, messageContent ->
            onEvent(ThreadDetailEvents.EditMessage(messageId, messageContent))
        },
        { messageId, messageContent ->
            onEvent(ThreadDetailEvents.ForwardMessage(messageId, messageContent))
        },
        { onEvent(ThreadDetailEvents.CopyMessage(it)) },
        { onEvent(ThreadDetailEvents.PinMessage(it)) },
        { message, show ->
            onEvent(
                ThreadDetailEvents.ConfirmationActions.SetMessageAction(
                    messageAction = ThreadDetailState.MessageAction.DELETE,
                    show = show,
                    messageVO = message
                )
            )
        },
        { onEvent(ThreadDetailEvents.UnPinMessage(it)) },
        { onEvent(ThreadDetailEvents.ApplyMessageAction) },
        { message, show ->
            onEvent(
                ThreadDetailEvents.ConfirmationActions.SetMessageAction(
                    messageAction = ThreadDetailState.MessageAction.DELETE_MY_MESSAGES,
                    show = show,
                    messageVO = message
                )
            )
        },
        { replyMessageId, replyMessageOwner ->
            onEvent(ThreadDetailEvents.ReplyMessage(replyMessageId, replyMessageOwner))
        },
        onBotEvent,
        { userName ->
            onEvent(ThreadDetailEvents.MentionClick(userName, clientConfiguration, userProfile))
        },
        state.isStreaming(stateEntity.id),
        state.isStreamFinished(stateEntity.id),
        state.streamStep(stateEntity.id),
        { threadId -> onEvent(ThreadDetailEvents.OpenThread(threadId, stateEntity)) },
        { onEvent(ThreadDetailEvents.ScrolledToTarget(stateEntity)) }
    )
}
}
