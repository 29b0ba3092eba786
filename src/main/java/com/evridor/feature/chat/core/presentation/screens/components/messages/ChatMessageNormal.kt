/*
 * Renders one chat message row in Compose: a bubble whose content depends on message type, thread
 * type and ownership, plus a selection checkbox that animates in and out. Values derived from the
 * message decide which child components appear: ownership, media kind, emoji-only text,
 * smart-assistant next buttons and the first URL in the text. Two LaunchedEffects first find a
 * link in the text and then load its preview off the main thread. Every user action goes to a
 * caller callback; in select mode most child taps call onMessageSelect(message) instead of their
 * own action. Select mode reaches the layout through isSelectedState, which an effect copies from
 * isSelectMode and which drives the checkbox offset and fade animations.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import android.net.Uri
import android.util.Patterns
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.chatMyMessageBackground
import com.evridor.core.presentation.theme.chatOwnedSelectedMessageBackground
import com.evridor.core.presentation.theme.chatSelectedCheckboxBackground
import com.evridor.core.presentation.theme.chatSelectedCheckboxBorder
import com.evridor.core.presentation.theme.chatSelectedMessageBackground
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.chat.common.data.model.ChatFileModel
import com.evridor.feature.chat.common.data.model.NextButton
import com.evridor.feature.chat.common.data.model.NextButtonsParser
import com.evridor.feature.chat.common.data.model.ParsedNextButtons
import com.evridor.feature.chat.common.presentation.messages.MessageTextComponent
import com.evridor.feature.chat.common.presentation.messages.streaming.AssistantStreamingMessageText
import com.evridor.feature.chat.core.presentation.screens.components.ThreadTimeComponent
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evridor.wepod.R
import app.fetch.ThreadType
import app.fetch.isMine
import app.fetch.toChatFileModel

@Composable
fun ChatMessageNormal(modifier : Modifier = Modifier,
    threadType: Int,
    unreadCount: Long?,
    isSelected: Boolean,
    isEditable: Boolean,
    isDeleted: Boolean = false,
    isForwarded: Boolean = false,
    isPinned: Boolean = false,
    isHighlighted: Boolean = false,
    isSelectMode: Boolean = false,
    isReplyable: Boolean = false,
    isCopyable: Boolean = false,
    text: String?,
    message: MessageVO,
    reactionCount: ReactionCount? = null,
    reactionsLimit: Int = 0,
    showReactions: Boolean = true,
    voicePlayerModel: ChatVoicePlayerViewModel? = null,
    screenState : ChatDownloadFileViewModel.ScreenState = ChatDownloadFileViewModel.ScreenState(),
    onParticipantClick: (Participant) -> Unit = { },
    onMessageClick: (MessageVO) -> Unit = { },
    onMessageLongClick: (MessageVO) -> Unit = { },
    onMessageSelect: (MessageVO) -> Unit = { },
    onContentClick: () -> Unit = { },
    onTextEdit: (MessageVO, String) -> Unit = { _, _ -> },
    onTextSave: (MessageVO, String) -> Unit = { _, _ -> },
    onTextCopy: (MessageVO, String) -> Unit = { _, _ -> },
    onReplyClick: (MessageVO) -> Unit = {},
    onForwardClick: (MessageVO) -> Unit = {},
    onFileClick: (ChatFileModel, MessageVO) -> Unit = { _, _ -> },
    onAttachmentClick: (ChatThreadFileDownloaderAttachment) -> Unit = { },
    onReactionsClick: () -> Unit = { },
    onDownloadClick: (Uri, String) -> Unit = { _, _ -> },
    onOpenClick: (Uri, String) -> Unit = { _, _ -> },
    onNextButtonClick: (NextButton) -> Unit = { },
    isNextButtonsEnabled: Boolean = false,
    isNextButtonsVisible: Boolean = true,
    nextButtonsCount: Int = 0,
    onReactionSelect: (Int) -> Unit = { },
    onNextButtonsClick: () -> Unit = {}
    ) {
    // Local States
    val isSelectedState = remember {
        // Local copy of isSelectMode, set by the LaunchedEffect further down. It starts false, so
        // a row composed while select mode is already on shows its checkbox only after that effect
        // runs and the spring animations play.
        mutableStateOf(false)
    }
    // Slides the bubble 40dp away from the checkbox side in select mode. The Column applies it
    // negated for own messages, so own bubbles move left and others move right.
    val checkboxOffset by animateDpAsState(
        targetValue = if (isSelectedState.value) 40.dp else 0.dp,
        animationSpec = spring(),
        label = ""
    )
    // Fades the checkbox in (alpha 1) in select mode and out (alpha 0) otherwise. The Checkbox
    // sits in the bottom corner on the sender's side. Its checked state follows isHighlighted, not
    // isSelectedState, and any change calls onMessageSelect. Its own colours are transparent, so
    // the green background and white checkmark show the state.
    val checkboxAlpha by animateFloatAsState(
        targetValue = if (isSelectedState.value) 1f else 0f,
        animationSpec = spring(),
        label = ""
    )

    // Computed
    val isOwn by remember { mutableStateOf(isMine(unreadCount, message)) }
    val hasForward = message.forwardInfo != null
    // When isEditable, the top corner on the sender's side is squared: another user's bubble gets
    // topStart 0dp and an own bubble gets topEnd 0dp. Otherwise all four corners are 12dp. isOwn,
    // used here, is remembered without keys, so it keeps the value from the first composition.
    val bubbleShape = if (!isEditable) {
        RoundedCornerShape(12.dp)
    } else {
        RoundedCornerShape(
            topStart = if (!isOwn) 0.dp else 12.dp,
            topEnd = if (!isOwn) 12.dp else 0.dp,
            bottomEnd = 12.dp,
            bottomStart = 12.dp
        )
    }
    // Null when the metadata yields no file model. Every media flag below requires it to be
    // non-null, which is what the chatFile!! uses in the media branches rely on.
    val chatFile = message.metadata.toChatFileModel()
    val hasReply = message.replyInfoVO != null
    // Each media flag pairs a non-null chatFile with messageType codes. For example, messageType 9
    // or 10 with a file model makes isAudioType true. A message whose type matches but whose
    // metadata has no file falls through to plain text.
    val isFileType = chatFile != null && message.messageType == 7
    val isImageType = chatFile != null && message.messageType == 11
    val isVideoType = chatFile != null && message.messageType == 8
    val isAudioType = chatFile != null && (message.messageType == 10 || message.messageType == 9)
    // The author header appears only for another user's message in a group thread, and only while
    // isSelected is true; own messages never get it.
    val isGroup = !isOwn && isSelected && threadType == ThreadType.GROUP.get()
    // A reactionsLimit of 0 or less counts as no reactions: the reaction strip is capped to 0dp
    // height and a click on it selects the message.
    val hasReactions = reactionsLimit > 0
    val showSeenStatus = isOwn && !isDeleted
    val isEdited = message.isEdited
    // True only for a text-only message (no reply, no media) whose whole text is one or more
    // \p{So} characters. Any letter, digit or space makes it false, and so does null text. Keyed
    // on message, so the regex reruns only when the message object changes.
    val isEmojiStr = remember(message) {
        !hasReply && !isAudioType && !isFileType && !isVideoType && !isImageType &&
                (message.message?.let { Regex("^\\p{So}+$").matches(it) } ?: false)
    }
    // isEmojiStr controls text styling and the shadow everywhere. isEmoji controls the transparent
    // bubble and the removed padding, and it also requires a direct, bot or support thread, or an
    // own message in a group. An emoji-only message from another group member therefore keeps its
    // bubble.
    val isEmoji =
        isEmojiStr &&
                (threadType == ThreadType.DIRECT.get()
                || threadType == ThreadType.BOT.get()
                || threadType == ThreadType.SUPPORT.get()
                || (threadType == ThreadType.GROUP.get() && isOwn))

    // Assistant replies are other users' messages in a smart-assistant thread. They get a
    // transparent bubble, end alignment, streaming text and next buttons, and they skip link
    // detection.
    val isSmartAssistant = threadType == ThreadType.SMART_ASSISTANT.get() && !isOwn

    // Only assistant text goes through NextButtonsParser. Other messages keep their full text,
    // with null becoming an empty string, and get no buttons. Keyed on the text and
    // isSmartAssistant, so parsing reruns when either changes.
    val nextButtonResult = remember(message.message, isSmartAssistant) {
        if (isSmartAssistant) {
            NextButtonsParser.parse(message.message)
        } else {
            // For other message types, create simple ParsedNextButtons object
            ParsedNextButtons(
                text = message.message ?: "",
                buttons = emptyList()
            )
        }
    }

    // Extract text without button content and hide if only button content exists
    val textWithoutButtons = nextButtonResult.text
    // Blank text after parsing hides the text component, drops the 12dp gap under media and turns
    // off link detection. Examples are an empty message or an assistant reply that holds only
    // buttons.
    val shouldHideText = textWithoutButtons.isBlank()
    val isTextVisible = !shouldHideText

    // Keyed on message.id, so the skip flag resets to false whenever this slot shows a different
    // message.
    val isStreamingSkipped = remember(message.id) { mutableStateOf(false) }
    // Streaming lasts while the caller keeps isNextButtonsEnabled true for an assistant reply and
    // the user has not tapped to skip.
    val isStreaming = isSmartAssistant && isNextButtonsEnabled && !isStreamingSkipped.value

    // While the assistant message is still streaming, a tap skips the streaming instead of selecting
    val onBubbleClick: () -> Unit = {
        if (isStreaming) {
            // Setting the flag makes isStreaming false on recomposition, so only the first tap
            // skips streaming and later taps select the message.
            isStreamingSkipped.value = true
        } else {
            onMessageSelect(message)
        }
    }

    // Link preview logic
    val linkInfo = remember { mutableStateOf<String?>(null) }
    // Holds the loaded preview. It is fetched only while still null, so the first preview loaded
    // for this slot stays.
    val openGraphResponse = remember { mutableStateOf<LinkPreview?>(null) }

    // Reruns when the text, its visibility, the file flag or the assistant flag changes. The
    // search runs on Dispatchers.Default and keeps only the first Patterns.WEB_URL match. It
    // clears linkInfo when the text is hidden, the messageType 7 flag is set, or the message is an
    // assistant reply.
    LaunchedEffect(message.message, isTextVisible, isFileType, isSmartAssistant) {
        if (isTextVisible && !isFileType && !isSmartAssistant) {
            withContext(Dispatchers.Default) {
                val matcher = Patterns.WEB_URL.matcher(message.message.orEmpty())
                linkInfo.value = if (matcher.find()) matcher.group() else null
            }
        } else {
            linkInfo.value = null
        }
    }

    // Keyed on the found URL. A null URL or an already loaded preview does nothing. Otherwise
    // loadLinkPreview runs on Dispatchers.IO and its result fills openGraphResponse, which
    // recomposes LinkPreviewComponent.
    LaunchedEffect(linkInfo.value) {
        if (linkInfo.value != null && openGraphResponse.value == null) {
            withContext(Dispatchers.IO) {
                openGraphResponse.value = loadLinkPreview(linkInfo.value!!)
            }
        }
    }

    // Copies the caller's select mode into local state after composition. The rest of this row
    // reads isSelectedState rather than isSelectMode.
    LaunchedEffect(isSelectMode) {
        isSelectedState.value = isSelectMode
    }

    // Main Content
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = if (!isOwn && !isSmartAssistant) Alignment.CenterStart else Alignment.CenterEnd
    ) {
        // Shared with the Column's clickable, which has indication null, so taps on the bubble
        // draw no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Outside select mode the bubble detects long press and tap itself. The keys restart the
        // detector when the message, the streaming state or the callbacks change, so onTap always
        // calls an onBubbleClick built from current values.
        val gestureModifier = if (!isSelectedState.value) {
            Modifier.pointerInput(message, isStreaming, onMessageLongClick, onMessageSelect) {
                detectTapGestures(
                    onLongPress = { onMessageLongClick(message) },
                    onTap = { onBubbleClick() }
                )
            }
        } else {
            // In select mode no long press is detected, and only the clickable remains, calling
            // onBubbleClick.
            Modifier
        }
        // Colour priority: emoji and assistant bubbles are transparent, highlighted rows come next
        // with the selected colours, and then own messages differ from others. The Column fades to
        // 0.2 alpha when forwarded and not pinned. It leaves 60dp on the side away from the
        // sender, and none at the end for assistant replies. It draws a 1dp shadow unless the row
        // is highlighted, emoji-only or an assistant reply. Inner padding is 16dp (8dp horizontal
        // for assistant replies); emoji bubbles get only 16dp on top.
        val bubbleColor = if (isEmoji || isSmartAssistant) {
            Color.Transparent
        } else if (isHighlighted) {
            if (isOwn) {
                MaterialTheme.colorScheme.chatOwnedSelectedMessageBackground
            } else {
                MaterialTheme.colorScheme.chatSelectedMessageBackground
            }
        } else if (isOwn) {
            MaterialTheme.colorScheme.chatMyMessageBackground
        } else {
            MaterialTheme.colorScheme.backgroundLight
        }

        // Message Bubble
        Column(
            modifier = Modifier
                .alpha(if (isForwarded && !isPinned) 0.2f else 1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onBubbleClick() }
                )
                .then(gestureModifier)
                .offset(x = if (isOwn) -checkboxOffset else checkboxOffset)
                .padding(start = if (isOwn) 60.dp else 0.dp)
                .padding(end = if (!isOwn && !isSmartAssistant) 60.dp else 0.dp)
                .shadow(
                    if (!isHighlighted && !isEmojiStr && !isSmartAssistant) 1.dp else 0.dp,
                    bubbleShape
                )
                .clip(bubbleShape)
                .background(bubbleColor)
                .padding(horizontal = if (isEmoji) 0.dp else if (isSmartAssistant) 8.dp else 16.dp)
                .padding(
                    top = if (isEmoji) 0.dp else 16.dp,
                    bottom = if (isEmoji) 0.dp else 16.dp
                )
                .padding(top = if (isEmoji) 16.dp else 0.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Group Author Name
            if (isGroup) {
                // Tapping the author opens the participant outside select mode and selects the
                // message inside it.
                ParticipantHeaderComponent(
                    Modifier.padding(bottom = 16.dp),
                    unreadCount,
                    true,
                    message.participant
                ) { participant ->
                    if (isSelectedState.value) onMessageSelect(message) else onParticipantClick(participant)
                }
            }

            // - forward owner
            if (hasForward) {
                // The first lambda handles a tap on the forward author with the same select-mode
                // rule. The second lambda always selects the message.
                MessageForwardOwnerComponent(
                    Modifier.padding(bottom = 8.dp),
                    unreadCount,
                    message.forwardInfo?.participant,
                    { participant ->
                        if (isSelectedState.value) onMessageSelect(message) else onParticipantClick(participant)
                    },
                    { onMessageSelect(message) },
                    message.forwardInfo?.conversation
                )
            }

            // - reply
            if (hasReply) {
                // The reply preview is at least 150dp wide and otherwise as wide as its widest
                // child, through IntrinsicSize.Max. The third argument is false while selecting.
                MessageReplyComponent(
                    Modifier
                        .widthIn(min = 150.dp)
                        .width(IntrinsicSize.Max)
                        .padding(bottom = 16.dp),
                    unreadCount,
                    !isSelectedState.value,
                    message.replyInfoVO,
                    message,
                    onMessageClick
                )
            }

            // - file button
            if (isImageType) {
                // Download status is keyed by message.id, while the URI is keyed by
                // chatFile.hashCode. chatFile is non-null here because isImageType requires it.
                val downloadStatus = screenState.getDownloadStatus(message.id)
                val fileUri = screenState.getUri(chatFile!!.hashCode)
                // Each action lambda follows the select-mode rule: while selecting it selects the
                // message, otherwise it calls its own callback. The last lambda always reports a
                // long press.
                MessageFileComponent(
                    Modifier.padding(bottom = if (!shouldHideText) 12.dp else 0.dp),
                    chatFile,
                    fileUri,
                    false,
                    downloadStatus,
                    { attachment ->
                        if (isSelectedState.value) onMessageSelect(message) else onAttachmentClick(attachment)
                    },
                    {
                        if (isSelectedState.value) onMessageSelect(message) else onReactionsClick()
                    },
                    {
                        if (isSelectedState.value) onMessageSelect(message) else onFileClick(chatFile, message)
                    },
                    { uri, name ->
                        if (isSelectedState.value) onMessageSelect(message) else onDownloadClick(uri, name)
                    },
                    { uri, name ->
                        if (isSelectedState.value) onMessageSelect(message) else onOpenClick(uri, name)
                    },
                    { onMessageLongClick(message) }
                )
            }

            // - link preview
            if (linkInfo.value != null && !isSmartAssistant) {
                // Receives null until the preview load finishes. Tapping it passes the found URL,
                // not the message text, to onTextEdit.
                LinkPreviewComponent(
                    Modifier.padding(bottom = 16.dp),
                    openGraphResponse.value
                ) {
                    onTextEdit(message, linkInfo.value!!)
                }
            }

            // - image button
            if (isFileType) {
                // Reached through the messageType 7 flag. The 12dp bottom gap appears only when
                // text follows.
                MessageImageComponent(
                    Modifier.padding(bottom = if (!shouldHideText) 12.dp else 0.dp),
                    chatFile,
                    {
                        if (isSelectedState.value) onMessageSelect(message) else onFileClick(chatFile!!, message)
                    },
                    { onMessageLongClick(message) }
                )
            }

            // - video button
            if (isVideoType) {
                MessageVideoComponent(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (!shouldHideText) 12.dp else 0.dp),
                    chatFile,
                    {
                        if (isSelectedState.value) onMessageSelect(message) else onFileClick(chatFile!!, message)
                    },
                    { onMessageLongClick(message) }
                )
            }

            // - audio button
            if (isAudioType) {
                // Outside select mode the tap lambda does nothing, so playback is left to this
                // component and voicePlayerModel, which may be null. The current selection state
                // is passed as the last argument.
                MessageVoiceComponent(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (!shouldHideText) 12.dp else 0.dp),
                    message.id,
                    message.conversation.id,
                    null,
                    voicePlayerModel,
                    chatFile,
                    {
                        if (isSelectedState.value) onMessageSelect(message)
                    },
                    { onMessageLongClick(message) },
                    isSelectedState.value
                )
            }

            // - message text
            if (!shouldHideText) {
                // Assistant text gets the streaming flag, the next-buttons count and reaction
                // callbacks. It uses onBubbleClick, so a tap can skip streaming, while other text
                // always selects on tap. Both show the parsed text, use isEmojiStr for sizing and
                // use the caller's text as the highlight.
                if (isSmartAssistant) {
                    AssistantStreamingMessageText(
                        modifier = Modifier.width(IntrinsicSize.Max),
                        text = nextButtonResult.text,
                        isEmoji = isEmojiStr,
                        highlightText = text,
                        isStreaming = isStreaming,
                        nextButtonsCount = nextButtonsCount,
                        onReactionSelect = onReactionSelect,
                        onNextButtonsClick = onNextButtonsClick,
                        onLongClick = { onMessageLongClick(message) },
                        onClick = onBubbleClick,
                        onTextEdit = { onTextEdit(message, it) },
                        onTextSave = { onTextSave(message, it) },
                        onTextCopy = { onTextCopy(message, it) }
                    )
                } else {
                    MessageTextComponent(
                        modifier = Modifier.width(IntrinsicSize.Max),
                        text = nextButtonResult.text,
                        isEmoji = isEmojiStr,
                        highlightText = text,
                        onLongClick = { onMessageLongClick(message) },
                        onClick = { onMessageSelect(message) },
                        onTextEdit = { onTextEdit(message, it) },
                        onTextSave = { onTextSave(message, it) },
                        onTextCopy = { onTextCopy(message, it) }
                    )
                }
            }

            // - next buttons
            if (isSmartAssistant && isReplyable && !isCopyable && isNextButtonsVisible &&
                nextButtonResult.buttons.isNotEmpty()
            ) {
                // Shown only for assistant replies that are replyable, not copyable, allowed by
                // the caller and with at least one parsed button. The 12dp top gap appears only
                // when text is visible.
                NextButtonsComponent(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = if (!shouldHideText) 12.dp else 0.dp),
                    nextButtonResult.buttons,
                    onNextButtonClick
                )
            }

            // - reactions
            MessageReactionsComponent(
                Modifier
                    .heightIn(max = if (hasReactions) 60.dp else 0.dp)
                    .padding(top = 12.dp),
                reactionCount ?: ReactionCount(),
                reactionsLimit,
                isMine(unreadCount, message)
            ) {
                // With reactions present and shown, a tap calls onContentClick; otherwise it
                // selects the message. Ownership is recomputed here with isMine instead of being
                // read from isOwn.
                if (hasReactions && showReactions) {
                    onContentClick()
                } else {
                    onMessageSelect(message)
                }
            }

            // Footer row of fixed 20dp height: an optional edited label and icon, the time, then
            // the delivery status for own messages.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // - edit icon
                if (isEdited) {
                    // The label and pencil icon appear only when message.isEdited is true. Both
                    // are tinted with secondaryText.
                    Text(
                        text = stringResource(R.string.message_edited),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
                    )
                    Image(
                        painter = painterResource(R.drawable.edit),
                        contentDescription = "sent",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .offset(x = 2.dp)
                            .size(18.dp)
                            .padding(vertical = 4.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
                    )
                }

                // - time component
                ThreadTimeComponent(Modifier, message.time)

                // - seen status
                if (showSeenStatus) {
                    // Shown for own messages that are not deleted. Seen takes precedence over
                    // delivered, which takes precedence over sent: a message that is both seen and
                    // delivered shows ic_seen.
                    Image(
                        painter = painterResource(
                            if (message.isSeen) {
                                R.drawable.ic_seen
                            } else if (message.isDelivered) {
                                R.drawable.ic_delivered
                            } else {
                                R.drawable.ic_sent
                            }
                        ),
                        contentDescription = "sent",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .offset(x = 1.dp)
                            .size(16.dp)
                            .padding(start = 0.dp)
                            .padding(vertical = 4.dp)
                    )
                }
            }
        }

        // Checkbox
        Checkbox(
            checked = isHighlighted,
            onCheckedChange = {
                onMessageSelect(message)
            },
            modifier = Modifier
                .alpha(checkboxAlpha)
                .align(if (isOwn) Alignment.BottomEnd else Alignment.BottomStart)
                .size(26.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.chatSelectedCheckboxBackground)
                .padding(1.dp)
                .border(2.dp, MaterialTheme.colorScheme.chatSelectedCheckboxBorder, CircleShape)
                .clip(CircleShape)
                .padding(2.dp)
                .background(if (isHighlighted) Green000 else Color.Transparent),
            colors = CheckboxDefaults.colors(
                checkedColor = Color.Transparent,
                uncheckedColor = Color.Transparent,
                checkmarkColor = White001
            )
        )
    }
}
