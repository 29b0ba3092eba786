/*
 * Builds the chat message input bar in Jetpack Compose. The public entry point forwards everything
 * to a private section that reads a ThreadDetailState and draws either the voice-recording widgets
 * or the text row, with a trailing countdown, voice recorder or send button. The text is hoisted:
 * the field shows state.textFieldValue, and every edit leaves through onSetTextState and
 * onInputTextChange, so the caller must write the value back into the state. Event objects on the
 * state drive text replacement, emoji insertion, mention completion, focus and keyboard changes.
 * Mentions are detected by comparing old and new text word by word with findDifferingPart.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.bot.components.BotDefaultCommandMenu
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.ActiveSendButtonBackground
import com.evridor.wepod.presentation.theme.CursorColor
import com.evridor.wepod.presentation.theme.DisabledInputBackground
import com.evridor.wepod.presentation.theme.InactiveSendButtonBackground
import com.evridor.wepod.presentation.theme.SendIconTint
import com.evridor.wepod.presentation.theme.inactiveContent
import com.evridor.wepod.presentation.theme.inputFieldBackground
import com.evridor.wepod.presentation.theme.inputFieldBorder
import com.evridor.wepod.presentation.theme.inputSectionBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.settleActiveTint

/**
 * Public entry point for the input bar; it passes all arguments through unchanged and supplies no
 * overrides, so every visibility and disabled flag comes from the state.
 */
@Composable
fun ChatInputComponent(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isVoiceMode: Boolean,
    state: ThreadDetailState,
    response: ClientConfigurationResponse?,
    model: ChatVoiceRecorderViewModel? = null,
    botModel: BotDefaultCommandsViewModel? = null,
    onMentionQueryChange: (String?) -> Unit = {},
    isSendEnabled: Boolean = true,
    onInputClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onSendVoice: (String) -> Unit,
    onSetTextState: (TextFieldValue) -> Unit,
    onInputTextChange: (String) -> Unit,
    onShowVoiceRecorderHint: () -> Unit,
    onTransferClicked: () -> Unit,
    onEmojiMenuClicked: () -> Unit,
    onAttachmentMenuClicked: () -> Unit,
    onBotStartClicked: () -> Unit,
    onBotMenuClicked: () -> Unit,
    onSetMentionValues: (Boolean, String) -> Unit,
) {
    // A new ScreenState instance is built on every recomposition of this function, because it is
    // not wrapped in remember; the recorder widgets below always receive that fresh instance.
    ContentSection(
        modifier = modifier,
        isVoiceMode = isVoiceMode,
        isEnabled = isEnabled,
        response = response,
        model = model,
        botModel = botModel,
        state = state,
        isSendEnabled = isSendEnabled,
        onSendVoice = onSendVoice,
        onSendClicked = onSendClicked,
        onInputTextChange = onInputTextChange,
        onShowVoiceRecorderHint = onShowVoiceRecorderHint,
        onEmojiMenuClicked = onEmojiMenuClicked,
        onAttachmentMenuClicked = onAttachmentMenuClicked,
        onInputClicked = onInputClicked,
        onTransferClicked = onTransferClicked,
        onMentionQueryChange = onMentionQueryChange,
        onBotStartClicked = onBotStartClicked,
        onBotMenuClicked = onBotMenuClicked,
        onSetTextState = onSetTextState,
        onSetMentionValues = onSetMentionValues,
        screenState = ChatVoiceRecorderViewModel.ScreenState(),
    )
}

/**
 * A composable function that displays a section for chat content, including a text input field, send button, emoji menu button,
 * attachment menu button, and voice recorder.
 *
 * @param modifier The modifier for the content section.
 * @param isVoiceMode Passed on to the voice recorder widgets.
 * @param isEnabled Passed on to the bot command menu.
 * @param response The client configuration response.
 * @param model The chat voice recorder view model.
 * @param botModel The bot default commands view model (optional).
 * @param state The thread detail state.
 * @param isSendEnabled Whether the send button and the voice recorder are enabled.
 * @param onSendVoice Callback function to be called when a voice message is sent.
 * @param onSendClicked Callback function to be called when the send button is clicked.
 * @param onInputTextChange Callback function to be called with the new input text.
 * @param onShowVoiceRecorderHint Callback function to be called when the voice recorder hint is shown.
 * @param onEmojiMenuClicked Callback function to be called when the emoji menu button is clicked.
 * @param onAttachmentMenuClicked Callback function to be called when the attachment menu button is clicked.
 * @param onInputClicked Callback function to be called when the input field is clicked.
 * @param onTransferClicked Callback function to be called when the settle action is clicked.
 * @param onMentionQueryChange Callback function to be called with the current mention query, or null when mention mode ends.
 * @param onBotStartClicked Callback function to be called when the bot start button is clicked.
 * @param onBotMenuClicked Callback function to be called when the bot menu button is clicked.
 * @param onSetTextState Callback function to be called when the text field value is changed.
 * @param onSetMentionValues Callback function to be called when the mention values are changed.
 * @param inputDisabledOverride Replaces the matching flag of [state] when not null; the same holds for the other overrides.
 * @param timerOverride Passed on to the disabled-by-timer component.
 * @param screenState The voice recorder screen state.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isVoiceMode: Boolean,
    isEnabled: Boolean,
    response: ClientConfigurationResponse? = null,
    model: ChatVoiceRecorderViewModel? = null,
    botModel: BotDefaultCommandsViewModel? = null,
    state: ThreadDetailState,
    isSendEnabled: Boolean = true,
    onSendVoice: (String) -> Unit,
    onSendClicked: () -> Unit,
    onInputTextChange: (String) -> Unit,
    onShowVoiceRecorderHint: () -> Unit,
    onEmojiMenuClicked: () -> Unit,
    onAttachmentMenuClicked: () -> Unit,
    onInputClicked: () -> Unit = {},
    onTransferClicked: () -> Unit = {},
    onMentionQueryChange: (String?) -> Unit = {},
    onBotStartClicked: () -> Unit = {},
    onBotMenuClicked: () -> Unit = {},
    onSetTextState: (TextFieldValue) -> Unit = {},
    onSetMentionValues: (Boolean, String) -> Unit = { _, _ -> },
    inputDisabledOverride: Boolean? = null,
    settleVisibleOverride: Boolean? = null,
    botStartVisibleOverride: Boolean? = null,
    botMenuVisibleOverride: Boolean? = null,
    attachmentVisibleOverride: Boolean? = null,
    emojiVisibleOverride: Boolean? = null,
    infoVisibleOverride: Boolean? = null,
    textFieldVisibleOverride: Boolean? = null,
    voiceRecorderVisibleOverride: Boolean? = null,
    timerOverride: Boolean? = null,
    screenState: ChatVoiceRecorderViewModel.ScreenState,
) {
    // This scope belongs to the composition, so the focus and keyboard jobs launched from effects
    // and click handlers are cancelled when the section leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val softKeyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // focus event and the tap handler both request focus through it.
    val focusRequester = remember { FocusRequester() }
    // With no stored value the field starts empty. This value is captured once per composition, so
    // the handlers below treat it as the text before the edit.
    val textValue = state.textFieldValue ?: TextFieldValue()
    val isMentionMode = state.isMentionMode
    val mentionQuery = state.mentionQuery
    // Each edit is sent out first, then checked for a mention. The old and new text are split on
    // single spaces and the first changed word is examined. Example: "hi @al" to "hi @ali" gives
    // "@ali", which turns mention mode on. "hi @ali" to "hi @ali " gives an empty trailing word,
    // which turns it off. Deleting back to "hi" also returns an empty string, so mention mode
    // ends.
    val onValueChange: (TextFieldValue) -> Unit = { newTextState ->
        val oldText = textValue.text
        val newText = newTextState.text
        onSetTextState(newTextState)
        onInputTextChange(newText)
        val differing = findDifferingPart(oldText.split(Regex(" ")), newText.split(Regex(" ")))
        if (differing.startsWith("@")) {
            // The word is passed with its leading "@"; the query effect below removes it.
            onSetMentionValues(true, differing)
        } else if (isMentionMode && (differing.isBlank() || differing.endsWith(" "))) {
            // Leaving mention mode clears the stored query, so the query effect sends null next.
            onSetMentionValues(false, "")
        }
    }
    // Runs again whenever the mode or the query changes. It removes every "@" from the query, so
    // "@ali" is reported as "ali", and it reports null once mention mode ends.
    LaunchedEffect(isMentionMode, mentionQuery) {
        if (isMentionMode) {
            // A null query while in mention mode is passed on as null.
            onMentionQueryChange(mentionQuery?.replace("@", ""))
        } else {
            onMentionQueryChange(null)
        }
    }
    // Keyed on the event object itself, so it runs again only when a new event instance is set. It
    // replaces the whole field with state.inputText and puts the cursor at the end; for "hello"
    // the selection is TextRange(5).
    LaunchedEffect(state.setTextEvent) {
        // A null from getContentIfNotHandled skips the update.
        if (state.setTextEvent?.getContentIfNotHandled() != null) {
            onSetTextState(
                TextFieldValue(
                    text = state.inputText,
                    selection = TextRange(if (state.inputText.length > 0) state.inputText.length else 0),
                ),
            )
        }
    }
    // Inserts the emoji at the end of the current selection in state.inputText. This needs that
    // offset to be no larger than inputText.length, or StringBuilder.insert throws.
    LaunchedEffect(state.insertEmojiEvent) {
        if (state.insertEmojiEvent?.getContentIfNotHandled() != null) {
            // The content is read again with peekContent, because the earlier call only checked it
            // for null.
            state.insertEmojiEvent.peekContent()?.let { emoji ->
                val cursorPosition = textValue.selection.end
                // Example: inputText "hi" with the cursor at 2 and a two-character emoji gives a
                // length-4 text, and the cursor moves to 4 so it stays right after the emoji.
                val updated = StringBuilder(state.inputText).insert(cursorPosition, emoji).toString()
                val updatedValue =
                    TextFieldValue(
                        text = updated,
                        selection = TextRange(cursorPosition + emoji.length),
                    )
                // The value is sent here and again inside onValueChange. The second pass also
                // reports the plain text and runs mention detection against the text before the
                // insert.
                onSetTextState(updatedValue)
                onValueChange(updatedValue)
            }
        }
    }
    // Replaces the word under the cursor with the chosen username, but only if that word starts
    // with "@". Words are delimited by spaces only. If the word does not start with "@", the text
    // and the mention mode are left as they are.
    LaunchedEffect(state.selectMentionEvent) {
        if (state.selectMentionEvent?.getContentIfNotHandled() != null) {
            state.selectMentionEvent.peekContent()?.let { mentionUsername ->
                val cursorPosition = textValue.selection.end
                val currentText = state.inputText
                // Fails with an index error if the selection end lies beyond state.inputText, so
                // the two must agree.
                val beforeCursor = currentText.substring(0, cursorPosition)
                // lastIndexOfAny returns -1 when no space precedes the cursor, so the word then
                // starts at 0.
                val mentionStart = beforeCursor.lastIndexOfAny(charArrayOf(' ')) + 1
                // Example: for "hi @al there" with the cursor at 6, the start is 3 and the next
                // space is at 6, so the word is "@al". With no later space, the word runs to the
                // end of the text.
                val mentionEnd =
                    currentText.indexOfAny(charArrayOf(' '), cursorPosition).takeIf { it != -1 } ?: currentText.length
                val possibleMention = currentText.substring(mentionStart, mentionEnd)
                if (possibleMention.isNotEmpty() && possibleMention.startsWith("@")) {
                    // Only the span of the word is replaced; the text before and after it,
                    // including "there", is kept.
                    val updated = currentText.replaceRange(mentionStart, mentionEnd, mentionUsername)
                    val updatedValue =
                        TextFieldValue(
                            text = updated,
                            selection = TextRange(mentionStart + mentionUsername.length),
                        )
                    onSetTextState(updatedValue)
                    // Routing through onValueChange keeps the text callbacks consistent. The diff
                    // may see a new word starting with "@" and switch mention mode on.
                    onValueChange(updatedValue)
                    // Called last, so mention mode always ends after a completion, whatever the
                    // diff in the previous call decided.
                    onSetMentionValues(false, "")
                }
            }
        }
    }
    // Focuses the text field and then asks the soft keyboard to appear. The keyboard controller
    // may be null, and then only the focus request happens.
    LaunchedEffect(state.focusInputEvent) {
        if (state.focusInputEvent?.getContentIfNotHandled() != null) {
            // The work runs in the remembered composition scope rather than in the effect's own
            // coroutine.
            coroutineScope.launch {
                focusRequester.requestFocus()
                softKeyboardController?.show()
            }
        }
    }
    // Hides the soft keyboard once per new event object. Nothing happens when no keyboard
    // controller is available.
    LaunchedEffect(state.hideKeyboardEvent) {
        if (state.hideKeyboardEvent?.getContentIfNotHandled() != null) {
            coroutineScope.launch {
                softKeyboardController?.hide()
            }
        }
    }
    // Collected only when a bot view model is given; otherwise it stays null and the command menu
    // receives null commands.
    val botUiState = botModel?.uiState?.collectAsState()?.value
    // Recomputed only when the collected UI state changes. A change of thread id alone does not
    // refresh the commands. A missing thread is looked up with id 0L.
    val botDefaultCommands by remember(botUiState) {
        mutableStateOf(botUiState?.getCommands(state.thread?.id ?: 0L))
    }
    // Each visibility or disabled flag takes its override when one is given, and otherwise the
    // value from the state. With no overrides, as from ChatInputComponent, the state decides every
    // flag.
    val isInputDisabled = inputDisabledOverride ?: state.isInputDisabled
    val isSettleVisible = settleVisibleOverride ?: state.isSettleVisible
    val isBotStartVisible = botStartVisibleOverride ?: state.isBotStartVisible
    val isBotMenuVisible = botMenuVisibleOverride ?: state.isBotMenuVisible
    val isAttachmentVisible = attachmentVisibleOverride ?: state.isAttachmentVisible
    val isEmojiVisible = emojiVisibleOverride ?: state.isEmojiVisible
    val isInfoVisible = infoVisibleOverride ?: state.isInfoVisible
    val isTextFieldVisible = textFieldVisibleOverride ?: state.isTextFieldVisible
    val isVoiceRecorderVisible = voiceRecorderVisibleOverride ?: state.isVoiceRecorderVisible
    // These three state flags choose which recording widget is shown while a voice message is
    // being recorded.
    val isRecordingVoice = state.isRecordingVoice
    val isSlidingRight = state.isVoiceRecorderSlidingRight
    val isRecordingLocked = state.isVoiceRecordingLocked
    // Local UI state written only by the timer component's callbacks. While visible, it dims and
    // disables the input row and replaces the trailing button with the number.
    var isCountdownVisible by remember { mutableStateOf(false) }
    var countdown by remember { mutableIntStateOf(0) }
    // The timer component is composed only while the state reports a timer-based block. It
    // receives setters for the countdown number and for its visibility.
    if (state.isDisabledByTimer) {
        ChatInputDisabledByTimerComponent(
            state,
            botDefaultCommands,
            response,
            timerOverride,
            { countdown = it },
            { isCountdownVisible = it },
        )
    }
    // The whole bar switches to the disabled background when input is disabled.
    Row(
        modifier =
            modifier.background(
                if (isInputDisabled) DisabledInputBackground else MaterialTheme.colorScheme.inputSectionBackground,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes all width left over after the trailing 42dp button, so the recording view and the
        // text row share the same slot.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // Both animated areas sit in the same Box and are driven by one flag, so one slides in
            // while the other leaves. Each enters from half of its own height.
            AnimatedVisibility(
                visible = isRecordingVoice,
                modifier = Modifier.height(64.dp).fillMaxWidth(),
                enter = slideInVertically(initialOffsetY = { it / 2 }),
            ) {
                // Recording widgets fade to 0.2 alpha when input is disabled, as the recorder
                // button does.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .alpha(if (isInputDisabled) 0.2f else 1f)
                            .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // AnimatedVisibility keeps composing its content while it animates out. This
                    // check empties the row during the exit, so no recorder widget stays alive
                    // once recording stops.
                    if (isRecordingVoice) {
                        // Order of precedence: locked recording first, then the slide-right state,
                        // then plain recording.
                        if (isRecordingLocked) {
                            ChatVoiceRecorderLockedWidget(Modifier.weight(1f), isVoiceMode, model, screenState)
                        } else if (isSlidingRight) {
                            ChatVoiceRecorderSlideRightWidget(Modifier.weight(1f), model)
                        } else {
                            // The locked widget receives the screen state; this widget and the
                            // slide-right one do not.
                            ChatVoiceRecorderRecordingWidget(Modifier.weight(1f), isVoiceMode, model)
                        }
                    }
                }
            }
            // The normal input row has a minimum height of 64dp, so it can grow with multi-line
            // text, while the recording row has a fixed 64dp height.
            AnimatedVisibility(
                visible = !isRecordingVoice,
                modifier = Modifier.heightIn(min = 64.dp).fillMaxWidth(),
                enter = slideInVertically(initialOffsetY = { it / 2 }),
            ) {
                // Dims the whole row to 0.2 when input is disabled or a countdown is showing.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .alpha(if (!isInputDisabled && !isCountdownVisible) 1f else 0.2f)
                            .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The settle action sits at the bottom edge, so it stays next to the last text
                    // line when the field grows.
                    if (isSettleVisible) {
                        // The column is tappable only when the state allows settling, so a
                        // disabled settle item shows its grey colours and ignores taps.
                        Column(
                            modifier =
                                Modifier
                                    .padding(end = 8.dp)
                                    .padding(bottom = 4.dp)
                                    .clickable(enabled = state.isSettleEnabled) { onTransferClicked() }
                                    .align(Alignment.Bottom),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The icon uses the active tint only while settling is enabled;
                            // otherwise it takes the inactive colour.
                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(R.drawable.request_green),
                                contentDescription = "",
                                colorFilter =
                                    ColorFilter.tint(
                                        if (state.isSettleEnabled) {
                                            MaterialTheme.colorScheme.settleActiveTint
                                        } else {
                                            MaterialTheme.colorScheme.inactiveContent
                                        },
                                    ),
                            )
                            // The label follows the same rule as the icon: primary text colour
                            // when enabled, inactive colour when not.
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = stringResource(R.string.settle),
                                style = MaterialTheme.typography.labelLarge,
                                color =
                                    if (state.isSettleEnabled) {
                                        MaterialTheme.colorScheme.primaryText
                                    } else {
                                        MaterialTheme.colorScheme.inactiveContent
                                    },
                            )
                        }
                    }
                    // Bot start button; it is disabled while a countdown is showing.
                    if (isBotStartVisible) {
                        // The label reads "start over" once the thread has any message, and
                        // "start" when the message list is empty.
                        PrimaryButton(
                            modifier = Modifier.padding(end = 8.dp).height(42.dp),
                            text =
                                stringResource(
                                    if (!state.messages.isEmpty()) R.string.start_over else R.string.start,
                                ),
                            textStyle = MaterialTheme.typography.titleMedium,
                            enabled = !isCountdownVisible,
                            onClick = onBotStartClicked,
                        )
                    }
                    // Its retry action reloads the bot commands; with no bot model the retry does
                    // nothing.
                    if (isBotMenuVisible) {
                        // This menu gets its enabled flag directly from isEnabled, not from the
                        // disabled or countdown flags.
                        BotDefaultCommandMenu(
                            modifier = Modifier.padding(end = 8.dp),
                            isEnabled = isEnabled,
                            commands = botDefaultCommands,
                            onMenuClicked = onBotMenuClicked,
                            onRetryClicked = { botModel?.loadCommands() },
                        )
                    }
                    // The pill-shaped field. It is clipped to the same 26dp shape that the border
                    // uses, so the background matches the outline. Its children align to the
                    // bottom, so the icons stay on the last line as the text grows to five lines.
                    Row(
                        modifier =
                            Modifier
                                .heightIn(min = 44.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .clip(RoundedCornerShape(26.dp))
                                .background(MaterialTheme.colorScheme.inputFieldBackground)
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.inputFieldBorder,
                                    RoundedCornerShape(26.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The icon strip has a fixed 24dp height, so icons keep their size and
                        // position whatever the text height is.
                        Row(
                            modifier =
                                Modifier
                                    .padding(vertical = 8.dp)
                                    .padding(start = 8.dp)
                                    .height(24.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon is tapped without a ripple and ignores taps while a
                            // countdown is showing.
                            if (isAttachmentVisible) {
                                Image(
                                    modifier =
                                        Modifier
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null,
                                                enabled = !isCountdownVisible,
                                            ) { onAttachmentMenuClicked() }
                                            .padding(end = 12.dp)
                                            .size(20.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inactiveContent),
                                    painter = painterResource(R.drawable.ic_attachment),
                                    contentDescription = "",
                                )
                            }
                            // The icon becomes a cross while the emoji menu is open. The extra 4dp
                            // padding inside the 24dp strip leaves less room, so the cross is
                            // drawn smaller than the emoji icon.
                            if (isEmojiVisible) {
                                Image(
                                    modifier =
                                        Modifier
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null,
                                                enabled = !isCountdownVisible,
                                            ) { onEmojiMenuClicked() }
                                            .padding(end = 12.dp)
                                            .padding(if (state.isEmojiMenuOpen) 4.dp else 0.dp)
                                            .size(22.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inactiveContent),
                                    painter =
                                        painterResource(
                                            if (state.isEmojiMenuOpen) R.drawable.ic_cross else R.drawable.ic_emoji,
                                        ),
                                    contentDescription = "",
                                )
                            }
                            // The info icon is shown for display only and has no click handler.
                            if (isInfoVisible) {
                                Image(
                                    modifier = Modifier.padding(end = 12.dp).size(20.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inactiveContent),
                                    painter = painterResource(R.drawable.info),
                                    contentDescription = "",
                                )
                            }
                        }
                        // Controlled field: it shows textValue and hands every change to
                        // onValueChange, so typing appears only after the caller stores the new
                        // value.
                        if (isTextFieldVisible) {
                            // Editing is disabled during a countdown. Text direction follows the
                            // content and falls back to right-to-left. The field grows up to five
                            // lines.
                            BasicTextField(
                                value = textValue,
                                onValueChange = onValueChange,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .weight(1f)
                                        .padding(end = 8.dp)
                                        .padding(vertical = 8.dp)
                                        .align(Alignment.CenterVertically)
                                        .focusRequester(focusRequester),
                                enabled = !isCountdownVisible,
                                cursorBrush = SolidColor(CursorColor),
                                textStyle =
                                    MaterialTheme.typography.bodyLarge.copy(
                                        textDirection = TextDirection.ContentOrRtl,
                                        color = MaterialTheme.colorScheme.primaryText,
                                        lineHeight = 22.sp,
                                        fontSize = 15.sp,
                                    ),
                                maxLines = 5,
                                minLines = 1,
                                decorationBox = { innerTextField ->
                                    Box(
                                        modifier =
                                            Modifier.clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null,
                                            ) {
                                                // A tap on the decoration box reports the click
                                                // first, then focuses the field and shows the
                                                // keyboard, the same path the focus event uses.
                                                onInputClicked()
                                                coroutineScope.launch {
                                                    focusRequester.requestFocus()
                                                    softKeyboardController?.show()
                                                }
                                            },
                                    ) {
                                        innerTextField()
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
        // The trailing slot shows one of three controls, in this order: the countdown number, then
        // the voice recorder when it is visible, then the send button.
        if (isCountdownVisible) {
            // The countdown circle uses the inactive send background and is dimmed unless input is
            // enabled and sending is allowed.
            Box(
                modifier =
                    Modifier
                        .alpha(if (!isInputDisabled && isSendEnabled) 1f else 0.3f)
                        .padding(end = 8.dp)
                        .padding(vertical = 12.dp)
                        .size(42.dp)
                        .clip(CircleShape)
                        .background(InactiveSendButtonBackground)
                        .align(Alignment.Bottom),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = countdown.toString(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        } else if (isVoiceRecorderVisible) {
            // The recorder is enabled only when input is not disabled and sending is allowed. It
            // is dimmed only by the disabled flag.
            ChatVoiceRecorderComponent(
                Modifier
                    .padding(end = 8.dp)
                    .padding(vertical = 12.dp)
                    .size(42.dp)
                    .alpha(if (isInputDisabled) 0.2f else 1f)
                    .align(Alignment.Bottom),
                isVoiceMode,
                !isInputDisabled && isSendEnabled,
                model,
                screenState,
                onSendVoice,
                onShowVoiceRecorderHint,
            )
        } else {
            // The send button is active only when input is not disabled and sending is allowed.
            // Its colour, its alpha (1 or 0.3) and its clickability all follow that one condition.
            Image(
                modifier =
                    Modifier
                        .alpha(if (!isInputDisabled && isSendEnabled) 1f else 0.3f)
                        .padding(end = 8.dp)
                        .padding(vertical = 12.dp)
                        .size(42.dp)
                        .clip(CircleShape)
                        .background(
                            if (!isInputDisabled && isSendEnabled) {
                                ActiveSendButtonBackground
                            } else {
                                InactiveSendButtonBackground
                            },
                        )
                        .clickable(enabled = !isInputDisabled && isSendEnabled) { onSendClicked() }
                        .padding(start = 14.dp, end = 10.dp)
                        .align(Alignment.Bottom),
                painter = painterResource(R.drawable.ic_send_message),
                contentDescription = "send message icon",
                colorFilter = ColorFilter.tint(SendIconTint),
            )
        }
    }
}

/**
 * Returns the first part of [newParts] that differs from the part at the same index in [oldParts],
 * or an empty string when there is none.
 */
private fun findDifferingPart(
    oldParts: List<String>,
    newParts: List<String>,
): String {
    // The loop covers the longer list so that added or removed trailing words are also found.
    val maxSize = maxOf(oldParts.size, newParts.size)
    // Example: ["hi","@al"] against ["hi","@ali"] returns "@ali" at index 1. ["hi","@ali"] against
    // ["hi"] returns "" because index 1 exists only in the old list.
    for (i in 0 until maxSize) {
        // An index is skipped only when both lists have it and the words are equal.
        if (i < oldParts.size && i < newParts.size && oldParts[i] == newParts[i]) continue
        // The first difference ends the search; past the end of the new list, the result is an
        // empty string.
        return if (i < newParts.size) newParts[i] else ""
    }
    // Reached only when both lists are equal, including two empty lists, so identical text yields
    // an empty string.
    return ""
}
