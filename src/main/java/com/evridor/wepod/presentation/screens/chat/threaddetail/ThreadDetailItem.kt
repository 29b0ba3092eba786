/*
 * Renders one row of a lazy message list. It reads the message at the given index and derives
 * highlight, edit, new-message-tag, grouping and selection flags from ThreadDetailState. It then
 * hands those flags to MessageComponent, together with a set of remembered handlers that all
 * report back through onEvent. During composition the row can also send scroll and clear-editing
 * events when it is the highlighted or edited target. An optional NewMessageTagComponent is drawn
 * above the message.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function1

import com.evridor.wepod.presentation.screens.chat.bot.BotViewModel
import com.evridor.wepod.presentation.screens.chat.components.messages.MessageComponent
import com.evridor.wepod.presentation.screens.chat.components.messages.NewMessageTagComponent
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.fennolin.podchat.mainmodel.MessageVO

import helpers.ChatSessionHelper

import com.evridor.wepod.presentation.theme.highlightedMessageBackground

/**
 * Holds per-list inputs once so invoke can be called for each index. The constructor's
 * isNewMessageTagVisible is passed on to NewMessageTagComponent. The per-row isNewMessageTag,
 * computed in invoke, is what decides whether that component is drawn at all.
 */
class ThreadDetailItem(
    private val messages: MutableList<MessageVO>,
    private val state: ThreadDetailState,
    private val onEvent: Function1<ThreadDetailEvent, Unit>,
    private val isNewMessageTagVisible: Boolean,
    private val threadId: Long,
    private val voicePlayerViewModel: ChatVoicePlayerViewModel,
    private val downloadState: ChatDownloadFileViewModel.ScreenState,
    private val botState: BotViewModel.ScreenState,
    private val onAction: Function1<ThreadDetailEvent, Unit>,
    private val scrollState: State<*>,
    private val colorState: State<Color>
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is not inside messages, so messages must stay in step with the lazy
        // list's item count.
        val message = messages[index]
        // Both scroll targets count only after isListReady() is true, so no scroll event is sent
        // for a row before then.
        val containsHighlightMessageState =
            state.isListReady() && state.shouldScrollToHighlighted(index)
        val text = if (state.isListReady()) {
            state.shouldScrollToEdited(index)
        } else {
            false
        }
        // Decided per message id and index. It both adds the tag above the row and feeds the
        // padding rule and the effect below.
        val isNewMessageTag = state.shouldShowNewMessageTag(message.id, index)
        val previousParticipant = state.previousMessage(index)
        // Compares this message's participant with the one derived from the previous index. The
        // result picks the tighter 4dp padding and is passed, negated, to MessageComponent.
        val isSameParticipant =
            ChatSessionHelper.isSameParticipant(message.participant.id, previousParticipant)
        val isHighlighted = state.isHighlighted(message.id)
        val isHighlightedCurrently = state.isHighlightedCurrently(message.id)
        val isSelectMode = state.isSelectMode(message.id)
        val isSelected = state.isSelected(message.id)
        // These checks run on every composition of the row. Each event keeps being sent until
        // state reports the matching isScrolledTo flag as true.
        isNewMessageTag.let { isNewMessageTag ->
            if (containsHighlightMessageState && !state.isScrolledToHighlighted()) {
                onEvent.invoke(ThreadDetailEvent.ScrollToTime(message.time))
            }
            // When already scrolled to the edited message, ClearEditing is sent only while
            // editedMessage() is non-null. It therefore stops once state has cleared the edit.
            if (text) {
                if (!state.isScrolledToEdited()) {
                    onEvent.invoke(ThreadDetailEvent.ScrollToEditedTime(message.time))
                } else if (state.editedMessage() != null) {
                    onEvent.invoke(ThreadDetailEvent.ClearEditing)
                }
            }

            // The keys leave out scrollState, so a new scrollState alone does not rebuild the
            // effect object.
            val handleEffect = remember(state, isNewMessageTag, index, onEvent) {
                ContentItemEffect(
                    state,
                    isNewMessageTag,
                    index,
                    onEvent,
                    scrollState
                )
            }

            // The effect restarts whenever state changes or a new handleEffect instance is
            // remembered.
            LaunchedEffect(state, handleEffect)

            if (isNewMessageTag) {
                val isNewMessageTagTextState = state.isNewMessageTagTextVisible()
                // Alpha drops to 0.3 while state is dimmed. The two chained paddings add up,
                // giving 24dp + 16dp = 40dp above the tag and 24dp below it.
                NewMessageTagComponent(
                    isNewMessageTagVisible,
                    Modifier
                        .alpha(
                            if (state.isDimmed()) 0.3f else 1f
                        )
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                        .padding(top = 16.dp),
                    isNewMessageTagTextState
                )
            }

            // The current highlight wins and uses the theme's highlight color. A stored highlight
            // shows colorState's color only when highlight color is enabled; anything else is
            // transparent.
            val color = when {
                isHighlightedCurrently -> highlightedMessageBackground(MaterialTheme.colorScheme)
                isHighlighted && state.isHighlightColorEnabled() -> colorState.value
                else -> Color.Transparent
            }
            // Top padding is 16dp for a highlighted row that also shows the tag, else 4dp for a
            // run of the same participant, else 16dp. For example, a same-participant row that is
            // not highlighted gets 4dp even with a tag.
            val calculatedPadding = if (isHighlighted && isNewMessageTag) 16.dp else if (isSameParticipant) 4.dp else 16.dp

            // Handlers are remembered so the message row gets the same instances across recompositions.
            val participantClickHandler = remember(onEvent) { ParticipantClickHandler(onEvent) }
            // Also keyed on message, because in selection mode this handler sends the id of the
            // message it was built with.
            val replyClickHandler = remember(state, onEvent, message) { ReplyClickHandler(state, onEvent, message) }
            val messageClickHandler = remember(onEvent) { MessageClickHandler(onEvent) }
            val messageSelectAction = remember(onEvent) { MessageSelectAction(onEvent) }
            // Keyed on message and threadId as well, so a row reused for another message or thread
            // gets a fresh callback.
            val messageActionCallback = remember(onEvent, message, threadId) {
                MessageActionCallback(onEvent, message, threadId)
            }
            val messageContentAction = remember(onEvent) { MessageContentAction(onEvent) }
            val messageContentEvent = remember(onEvent) { MessageContentEvent(onEvent) }
            val messageTextAction = remember(onEvent) { MessageTextAction(onEvent) }
            val imageClickHandler = remember(onEvent) { ImageClickHandler(onEvent) }
            val imageClickHandler2 = remember(onEvent) { ImageClickHandler2(onEvent) }
            val fileClickHandler = remember(onEvent) { FileClickHandler(onEvent) }
            val attachmentDownloadHandler = remember(onEvent) { AttachmentDownloadHandler(onEvent) }
            val actionClickHandler = remember(onEvent) { ActionClickHandler(onEvent) }
            val uriSelectHandler = remember(onEvent) { UriSelectHandler(onEvent) }
            val uriSendHandler = remember(onEvent) { UriSendHandler(onEvent) }

            // background comes before padding, so the highlight color also fills the top and
            // horizontal padding. highlightText is passed only when hasHighlightText() is true,
            // and null otherwise. !isSameParticipant fills two separate parameters.
            MessageComponent(
                Modifier
                    .background(
                        color
                    )
                    .padding(top = calculatedPadding)
                    .then(
                        Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 0.dp
                        )
                    ),
                state.currentThreadId(),
                threadId,
                !isSameParticipant,
                !isSameParticipant,
                state.isMyThread(),
                state.isGroupThread(),
                isSelectMode,
                isHighlightedCurrently,
                state.isSelectionMode(),
                state.isReadOnly(),
                if (state.hasHighlightText()) state.highlightText() else null,
                message,
                state.reactionCount(message.id),
                state.selectedReaction(message.id),
                isSelected,
                voicePlayerViewModel,
                downloadState,
                botState,
                participantClickHandler,
                replyClickHandler,
                messageClickHandler,
                messageSelectAction,
                messageActionCallback,
                messageContentAction,
                messageContentEvent,
                messageTextAction,
                imageClickHandler,
                imageClickHandler2,
                fileClickHandler,
                attachmentDownloadHandler,
                actionClickHandler,
                uriSelectHandler,
                uriSendHandler,
                onAction
            )
        }
    }
}
