/*
 * Renders the chat screen's bottom input bar. It picks which controls to show from a
 * ThreadDetailState and an optional Configuration, and routes typing, mention, emoji, focus and
 * keyboard events back to the caller through callbacks. ChatInputComponent only forwards to
 * ContentSection, which holds the local field value, the send-enabled flag and a command-countdown
 * overlay flag. One-shot events on the state (reset, emoji, mention, focus, hide keyboard) are
 * handled in LaunchedEffect blocks that edit the text through the same onTextChanged lambda the
 * text field uses. The trailing slot shows one of three things: a countdown circle, the voice
 * recorder, or the send button.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import android.net.Uri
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import app.limitTextLength
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.Configuration
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.theme.GrayTransparent002
import com.evridor.core.presentation.theme.GrayTransparent005
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.components.BotDefaultCommandMenu
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import kotlinx.coroutines.launch

/**
 * Public entry point, a thin adapter over ContentSection. It renames two callbacks: onTextChanged
 * becomes onSetTextState and onErrorStateWebView becomes onSetMentionValues, which carries the
 * mention flag and word. It leaves every visibility override null, so each control's visibility
 * comes from the matching ThreadDetailState check. The voice recorder receives a newly constructed
 * default ChatVoiceRecorderViewModel.ScreenState on every recomposition, not state read from
 * voiceRecorderViewModel.
 */
@Composable
fun ChatInputComponent(
    modifier: Modifier = Modifier,
    isTouchingVoiceRecorderInputComponent: Boolean,
    isTouchingVoiceRecorderVoice: Boolean,
    state: ThreadDetailState,
    config: Configuration?,
    voiceRecorderViewModel: ChatVoiceRecorderViewModel? = null,
    defaultCommandsViewModel: BotDefaultCommandsViewModel? = null,
    onMention: (String?) -> Unit = {},
    onSendClick: () -> Unit,
    onAttach: (Uri) -> Unit,
    onTextChanged: (TextFieldValue) -> Unit,
    onSetMention: (String) -> Unit,
    onClickTransfer: () -> Unit,
    onClickBotStart: () -> Unit,
    onClickBotCommandMenu: () -> Unit,
    onAttachmentClick: () -> Unit,
    onEmojiClicked: () -> Unit,
    onSendUserInfoToSmartAssistant: () -> Unit,
    onErrorStateWebView: (Boolean, String) -> Unit,
    onFinishedTimerComponentHideProgressBar: () -> Unit = {}
) {
    ContentSection(
        modifier = modifier,
        isTouchingVoiceRecorderVoice = isTouchingVoiceRecorderVoice,
        isTouchingVoiceRecorderInputComponent = isTouchingVoiceRecorderInputComponent,
        config = config,
        viewModel = voiceRecorderViewModel,
        defaultCommandsViewModel = defaultCommandsViewModel,
        state = state,
        onAttach = onAttach,
        onSendClick = onSendClick,
        onSetMention = onSetMention,
        onClickTransfer = onClickTransfer,
        onClickBotCommandMenu = onClickBotCommandMenu,
        onAttachmentClick = onAttachmentClick,
        onClickBotStart = onClickBotStart,
        onMention = onMention,
        onEmojiClicked = onEmojiClicked,
        onSendUserInfoToSmartAssistant = onSendUserInfoToSmartAssistant,
        onSetTextState = onTextChanged,
        onSetMentionValues = onErrorStateWebView,
        voiceRecorderState = ChatVoiceRecorderViewModel.ScreenState(),
        onFinishedAiProgressBarCallback = onFinishedTimerComponentHideProgressBar
    )
}

/**
 * Each isXxxVisible parameter is a nullable override: a non-null value wins, and null falls back
 * to the matching ThreadDetailState method via the elvis operators below. voiceRecorderState is
 * handed unchanged to the player widget and the recorder button.
 */
@Suppress("MagicNumber")
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isTouchingVoiceRecorderVoice: Boolean,
    isTouchingVoiceRecorderInputComponent: Boolean,
    config: Configuration? = null,
    viewModel: ChatVoiceRecorderViewModel? = null,
    defaultCommandsViewModel: BotDefaultCommandsViewModel? = null,
    state: ThreadDetailState,
    onAttach: (Uri) -> Unit,
    onSendClick: () -> Unit,
    onSetMention: (String) -> Unit,
    onClickTransfer: () -> Unit,
    onClickBotCommandMenu: () -> Unit,
    onAttachmentClick: () -> Unit,
    onClickBotStart: () -> Unit = {},
    onMention: (String?) -> Unit = {},
    onEmojiClicked: () -> Unit = {},
    onSendUserInfoToSmartAssistant: () -> Unit = {},
    onSetTextState: (TextFieldValue) -> Unit = {},
    onSetMentionValues: (Boolean, String) -> Unit = { _, _ -> },
    isPendingMode: Boolean? = null,
    isTransferVisible: Boolean? = null,
    isBotStartVisible: Boolean? = null,
    isBotMenuVisible: Boolean? = null,
    isAttachmentVisible: Boolean? = null,
    isEmojiVisible: Boolean? = null,
    isSendUserInfoVisible: Boolean? = null,
    isInputTextVisible: Boolean? = null,
    isVoiceInputAvailable: Boolean? = null,
    isFeedBackAvailable: Boolean? = null,
    voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState,
    onFinishedAiProgressBarCallback: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    val textFieldFocusRequester = remember { FocusRequester() }
    // Keyed on state.textState, so the local value is rebuilt whenever the state's value changes,
    // with null becoming an empty TextFieldValue. Writes made to textState inside this composable
    // last only until state.textState changes again.
    var textState by remember(state.textState) {
        mutableStateOf(state.textState ?: TextFieldValue())
    }
    // isMentioning and currentMention are read once per composition. The onTextChanged lambda
    // therefore sees the mention flag as it was when the lambda was built.
    val isMentioning = state.isMentioning()
    val currentMention = state.currentMention
    // Null when no commands view model is supplied. A new commandsState value re-keys the remember
    // below, so the command list is recomputed for the current thread, with thread id 0 used when
    // the thread or its id is null.
    val commandsState = defaultCommandsViewModel?.state?.collectAsState()?.value
    val commands = remember(commandsState) {
        mutableStateOf(commandsState?.getCommands(state.thread?.id ?: 0))
    }
    val isPendingModeAvailable = isPendingMode ?: state.isPendingMode()
    val isTransferNeedAvailable = isTransferVisible ?: state.isTransferVisible()
    val isBotStartNeedAvailable = isBotStartVisible ?: state.isBotStartVisible()
    val isBotMenuNeedAvailable = isBotMenuVisible ?: state.isBotMenuVisible()
    val isAttachmentNeedAvailable = isAttachmentVisible ?: state.isAttachmentVisible()
    val isEmojiNeedAvailable = isEmojiVisible ?: state.isEmojiVisible()
    val isSendUserInfoNeedAvailable = isSendUserInfoVisible ?: state.isSendUserInfoVisible()
    val isInputTextNeedAvailable = isInputTextVisible ?: state.isInputTextVisible()
    // The elvis operators apply only when the parameter is null. For example, passing
    // isVoiceInputAvailable = false hides the recorder even when the configuration enables voice
    // messages.
    val isVoiceVisible = isVoiceInputAvailable ?: state.isVoiceInputAvailable(
        config?.smartAssistantConfig?.isVoiceMessageEnabled
    )
    val isRecordingVoice = state.isRecordingVoice()
    val isTouchingVoiceRecorder = state.isTouchingVoiceRecorder()
    val isRecordingVoicePaused = state.isRecordingVoicePaused()
    // True while ChatInputDisabledByTimerComponent reports its command menu as showing. While
    // true, the input row fades to 0.2 alpha, the start button, attachment, emoji and text field
    // are disabled, and the trailing slot shows textCounter.
    val isSendButtonVisible = remember {
        mutableStateOf(false)
    }
    // Holds the number that ChatInputDisabledByTimerComponent reports through its onSendClick
    // callback; it is shown inside the trailing circle while isSendButtonVisible is true.
    val textCounter = remember {
        mutableIntStateOf(0)
    }
    // Starts equal to isVoiceVisible. It is then recomputed both by the LaunchedEffect below and
    // on every keystroke in onTextChanged.
    var isSendEnabled by remember {
        mutableStateOf(isVoiceVisible)
    }
    val maxMessageLength = config?.smartAssistantConfig?.maxMessageLength
    val localContext = LocalContext.current
    // The alert text is only resolved when a limit is configured. Without a limit, an over-length
    // result from limitTextLength raises no toast.
    val maxMessageLengthAlertText = if (maxMessageLength == null) {
        null
    } else {
        stringResource(
            R.string.smart_assistant_max_length_message,
            maxMessageLength
        )
    }
    val inputTextValue = state.inputTextValue
    // Re-derives the flag when the state's text or voice availability changes, such as after a
    // reset or after sending. Voice mode always counts as enabled; otherwise any non-empty text
    // enables send.
    LaunchedEffect(inputTextValue, isVoiceVisible) {
        isSendEnabled = isVoiceVisible || state.inputTextValue.isNotEmpty()
    }

    // Shared by the text field and by the emoji and mention effects. It updates isSendEnabled,
    // optionally truncates the value for the smart assistant, reports the value upward, then diffs
    // old and new words to start or stop mention mode. Note that oldText is taken from the local
    // textState, not from the state.
    val onTextChanged: (TextFieldValue) -> Unit = { newValue ->
        var updatedValue = newValue
        val oldText = textState.text
        val newText = newValue.text
        if (!isVoiceVisible) {
            isSendEnabled = newText.isNotEmpty()
        } else {
            isSendEnabled = true
        }
        if (state.isSmartAssistant()) {
            // Trims the input to the smart assistant's maximum message length
            val limited = limitTextLength(oldText, newValue, maxMessageLength, localContext)
            // A null result leaves newValue unchanged. A non-null result replaces both the
            // reported value and the local textState, so the field shows the trimmed text
            // immediately.
            if (limited != null) {
                updatedValue = limited.textFieldValue
                textState = limited.textFieldValue
                if (limited.isLimitExceeded && maxMessageLengthAlertText != null) {
                    NotificationUtil.customMessageToast(maxMessageLengthAlertText, ToastType.ALERT)
                }
            }
        }
        onSetTextState(updatedValue)
        onSetMention(updatedValue.text)

        fun findChangedWord(oldCommands: List<String>, newCommands: List<String>): String {
            // Compares the two word lists position by position. It returns the first new word that
            // differs from the old word at the same index, or the first extra word when the new
            // list is longer. Example: "hi @jo" to "hi @joe" gives lists [hi, @jo] and [hi, @joe],
            // and the result is "@joe".
            for (i in 0 until maxOf(newCommands.size, oldCommands.size)) {
                if (i < oldCommands.size && i < newCommands.size) {
                    if (oldCommands[i] != newCommands[i]) {
                        return newCommands[i]
                    }
                } else if (i < newCommands.size) {
                    return newCommands[i]
                }
            }
            // Returned when the new list is a prefix of the old one, for example "a b" shortened
            // to "a". An empty result clears mention mode below if it was active.
            return ""
        }

        val changedWord = findChangedWord(Regex(" ").split(oldText), Regex(" ").split(newText))
        if (changedWord.startsWith("@")) {
            onSetMentionValues(true, changedWord)
        } else if (isMentioning) {
            if (changedWord.isBlank() || changedWord.contains(" ")) {
                onSetMentionValues(false, "")
            }
        }
    }

    // Tells the caller which name to search for. "@jo" becomes "jo", with every @ removed and not
    // only the first, and leaving mention mode sends null.
    LaunchedEffect(isMentioning, currentMention) {
        if (isMentioning) {
            onMention(currentMention?.replace("@", ""))
        } else {
            onMention(null)
        }
    }
    // Acts only when getContentIfNotHandled returns a value. It rebuilds the field from
    // state.inputTextValue with the cursor at the end, for example at position 5 for "hello" and
    // at 0 for an empty string.
    LaunchedEffect(state.resetTextEvent) {
        if (state.resetTextEvent?.getContentIfNotHandled() != null) {
            onSetTextState(
                TextFieldValue(
                    state.inputTextValue,
                    TextRange(if (state.inputTextValue.isNotEmpty()) state.inputTextValue.length else 0)
                )
            )
        }
    }
    // The emoji is inserted at the local cursor, textState.selection.end, into
    // state.inputTextValue. The cursor therefore has to lie within that text for
    // StringBuilder.insert to accept it. Example: text "hi", cursor 2 and a two-char emoji give a
    // new cursor of 4.
    LaunchedEffect(state.addEmojiEvent) {
        if (state.addEmojiEvent?.getContentIfNotHandled() != null) {
            state.addEmojiEvent.peekContent()?.let { emoji ->
                val cursorPosition = textState.selection.end
                val newText = StringBuilder(state.inputTextValue).insert(cursorPosition, emoji).toString()
                val newValue = TextFieldValue(newText, TextRange(cursorPosition + emoji.length))
                onSetTextState(newValue)
                // Routing through onTextChanged as well applies the smart-assistant length limit,
                // refreshes isSendEnabled and reruns the mention diff for the inserted text.
                onTextChanged(newValue)
            }
        }
    }
    LaunchedEffect(state.addMentionEvent) {
        if (state.addMentionEvent?.getContentIfNotHandled() != null) {
            state.addMentionEvent.peekContent()?.let { mention ->
                val cursorPosition = textState.selection.end
                val text = state.inputTextValue
                // Finds the word containing the cursor. lastIndexOfAny searches backward from the
                // end of the prefix, and adding 1 turns "no space found" (-1) into 0. The forward
                // search stops at the next space at or after the cursor, or at the end of the
                // text.
                val textBeforeCursor = text.substring(0, cursorPosition)
                val wordStart = textBeforeCursor.lastIndexOfAny(charArrayOf(' '), textBeforeCursor.lastIndex) + 1
                val wordEnd = text.indexOfAny(charArrayOf(' '), cursorPosition).takeIf { it != -1 } ?: text.length
                val word = text.substring(wordStart, wordEnd)
                // Example: text "hi @jo there" with the cursor at 6 gives wordStart 3, wordEnd 6
                // and word "@jo". A mention of "@john" produces "hi @john there" with the cursor
                // at 3 + 5 = 8. Words without a leading @ are left alone.
                if (word.isNotEmpty() && word.startsWith("@")) {
                    val newValue = TextFieldValue(
                        text.replaceRange(wordStart, wordEnd, mention),
                        TextRange(wordStart + mention.length)
                    )
                    onSetTextState(newValue)
                    onTextChanged(newValue)
                    // Called after onTextChanged so that mention mode ends even when the word diff
                    // inside onTextChanged has just turned it on for the replaced @ word.
                    onSetMentionValues(false, "")
                }
            }
        }
    }
    // Focus is requested in a separate coroutine, after the effect has consumed the event. The
    // FocusRequester only reaches the text field while isInputTextNeedAvailable is true and the
    // field is composed.
    LaunchedEffect(state.focusOnInputEvent) {
        if (state.focusOnInputEvent?.getContentIfNotHandled() != null) {
            scope.launch {
                textFieldFocusRequester.requestFocus()
                keyboard?.show()
            }
        }
    }
    LaunchedEffect(state.hideKeyboardEvent) {
        if (state.hideKeyboardEvent?.getContentIfNotHandled() != null) {
            scope.launch {
                keyboard?.hide()
            }
        }
    }

    // The bot timer and the AI loading timer are emitted before the Row, not inside it, so the
    // caller's layout decides where they sit. Through its two callbacks, the bot timer drives the
    // countdown number and the disabled overlay state.
    if (state.isBot()) {
        ChatInputDisabledByTimerComponent(
            state = state,
            userCommands = commands.value,
            config = config,
            isFeedBackAvailable = isFeedBackAvailable,
            onSendClick = {
                textCounter.intValue = it
            },
            showCommandMenu = {
                isSendButtonVisible.value = it
            }
        )
    }
    // Shown only for smart-assistant threads. onTimeout forwards to the caller's progress-bar
    // callback.
    if (state.isSmartAssistant()) {
        ChatInputAiLoadingTimerComponent(
            state = state,
            config = config,
            onTimeout = onFinishedAiProgressBarCallback
        )
    }
    Row(
        modifier = modifier.background(
            if (isPendingModeAvailable) GrayTransparent005 else MaterialTheme.colorScheme.backgroundLight
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both AnimatedVisibility blocks share this weighted Box and have opposite visibility
        // conditions, so the recorder UI and the text input replace each other in the same space.
        // Each slides in from half its own height.
        Box(modifier = Modifier.weight(1f)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = isRecordingVoice,
                modifier = Modifier.height(64.dp).fillMaxWidth(),
                enter = slideInVertically(initialOffsetY = { it / 2 })
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (isPendingModeAvailable) 0.2f else 1f)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Widget choice, in priority order: paused shows the playback widget, touching
                    // the recorder shows the slide-right widget, otherwise the live recording
                    // widget. The inner isRecordingVoice check guards against composing these
                    // while the exit animation still runs.
                    if (isRecordingVoice) {
                        if (isRecordingVoicePaused) {
                            ChatVoiceRecorderPlayerWidget(
                                Modifier.weight(1f),
                                isTouchingVoiceRecorderVoice,
                                viewModel,
                                voiceRecorderState
                            )
                        } else if (isTouchingVoiceRecorder) {
                            ChatVoiceRecorderSlideRightWidget(
                                Modifier.weight(1f),
                                viewModel
                            )
                        } else {
                            ChatVoiceRecorderRecordingWidget(
                                Modifier.weight(1f),
                                isTouchingVoiceRecorderVoice,
                                viewModel
                            )
                        }
                    }
                }
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = !isRecordingVoice,
                modifier = Modifier.heightIn(min = 64.dp).fillMaxWidth(),
                enter = slideInVertically(initialOffsetY = { it / 2 })
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (!isPendingModeAvailable && !isSendButtonVisible.value) 1f else 0.2f)
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The transfer control stays visible even when transfer is disabled. In that
                    // case it is not clickable and is tinted with the secondary colour instead of
                    // red.
                    if (isTransferNeedAvailable) {
                        Column(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .padding(bottom = 4.dp)
                                .clickable(enabled = state.isTransferToContactEnabled()) {
                                    onClickTransfer()
                                }
                                .align(Alignment.Bottom),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(R.drawable.request_green),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(
                                    if (state.isTransferToContactEnabled()) {
                                        MaterialTheme.colorScheme.generalRed
                                    } else {
                                        MaterialTheme.colorScheme.secondaryText
                                    }
                                )
                            )
                            Text(
                                text = stringResource(R.string.settle),
                                modifier = Modifier.padding(top = 4.dp),
                                style = MaterialTheme.typography.labelLarge,
                                color = if (state.isTransferToContactEnabled()) {
                                    MaterialTheme.colorScheme.primaryText
                                } else {
                                    MaterialTheme.colorScheme.secondaryText
                                }
                            )
                        }
                    }
                    if (isBotStartNeedAvailable) {
                        val isDisabled = isSendButtonVisible.value
                        ButtonOutline(
                            modifier = Modifier.padding(end = 8.dp).height(42.dp),
                            text = if (state.history.isNotEmpty()) {
                                stringResource(R.string.start_over)
                            } else {
                                stringResource(R.string.start)
                            },
                            textStyle = MaterialTheme.typography.titleMedium,
                            enabled = !isDisabled,
                            onClick = onClickBotStart
                        )
                    }
                    if (isBotMenuNeedAvailable) {
                        // menuOpen is driven by isTouchingVoiceRecorderInputComponent, and
                        // choosing a command calls onSendUserInfoToSmartAssistant. Refresh
                        // refetches the default commands, and the result flows back through
                        // commandsState and commands.
                        BotDefaultCommandMenu(
                            modifier = Modifier.padding(end = 8.dp),
                            menuOpen = isTouchingVoiceRecorderInputComponent,
                            commands = commands.value,
                            onClick = onSendUserInfoToSmartAssistant,
                            onRefresh = {
                                defaultCommandsViewModel?.getDefaultCommands()
                            }
                        )
                    }
                    Row(
                        modifier = Modifier
                            .heightIn(min = 44.dp)
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(26.dp))
                            .background(MaterialTheme.colorScheme.grayInputsBackground)
                            .border(1.dp, MaterialTheme.colorScheme.divider1, RoundedCornerShape(26.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .padding(start = 8.dp)
                                .height(24.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Icons use indication = null, so a tap shows no ripple. Each icon
                            // remembers its own MutableInteractionSource inside its conditional
                            // branch.
                            if (isAttachmentNeedAvailable) {
                                Image(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = !isSendButtonVisible.value,
                                            onClick = { onAttachmentClick() }
                                        )
                                        .padding(end = 12.dp)
                                        .size(20.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                                    painter = painterResource(R.drawable.ic_attachment),
                                    contentDescription = ""
                                )
                            }
                            if (isEmojiNeedAvailable) {
                                Image(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = !isSendButtonVisible.value,
                                            onClick = { onEmojiClicked() }
                                        )
                                        .padding(end = 12.dp)
                                        .padding(if (state.showEmojiMenu) 4.dp else 0.dp)
                                        .size(22.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                                    painter = if (state.showEmojiMenu) {
                                        painterResource(R.drawable.ic_cross)
                                    } else {
                                        painterResource(R.drawable.ic_emoji)
                                    },
                                    contentDescription = ""
                                )
                            }
                            // The info icon has no click handler.
                            if (isSendUserInfoNeedAvailable) {
                                Image(
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .size(20.dp),
                                    contentScale = ContentScale.FillHeight,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                                    painter = painterResource(R.drawable.info),
                                    contentDescription = ""
                                )
                            }
                        }
                        if (isInputTextNeedAvailable) {
                            // Shows the local textState, while onTextChanged pushes changes
                            // upward. Unless limitTextLength produced a value, what the user typed
                            // only appears once the caller feeds it back as a new state.textState.
                            BasicTextField(
                                value = textState,
                                onValueChange = onTextChanged,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(end = 8.dp)
                                    .padding(vertical = 8.dp)
                                    .align(Alignment.CenterVertically)
                                    .focusRequester(textFieldFocusRequester),
                                textStyle = MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.primaryText,
                                    fontSize = 15.sp,
                                    textDirection = TextDirection.ContentOrRtl,
                                    lineHeight = 22.sp
                                ),
                                enabled = !isSendButtonVisible.value,
                                maxLines = 5,
                                minLines = 1,
                                cursorBrush = SolidColor(Green001),
                                decorationBox = { innerTextField ->
                                    if (state.inputTextValue.isEmpty()) {
                                        Text(
                                            text = stringResource(R.string.write_here),
                                            color = MaterialTheme.colorScheme.hint,
                                            textAlign = TextAlign.Start,
                                            style = MaterialTheme.typography.bodyMedium.copy(
                                                textDirection = TextDirection.Rtl
                                            )
                                        )
                                    }
                                    innerTextField()
                                }
                            )
                        }
                    }
                }
            }
        }
        // Trailing slot, in priority order: the countdown circle while the command overlay is
        // active, then the voice recorder when voice is available, otherwise the send button.
        if (isSendButtonVisible.value) {
            Box(
                modifier = Modifier
                    .alpha(if (isPendingModeAvailable) 0.3f else 1f)
                    .padding(end = 8.dp)
                    .padding(vertical = 12.dp)
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(GrayTransparent002)
                    .align(Alignment.Bottom),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = textCounter.intValue.toString(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        } else if (isVoiceVisible) {
            ChatVoiceRecorderComponent(
                Modifier
                    .padding(end = 8.dp)
                    .padding(vertical = 12.dp)
                    .size(42.dp)
                    .alpha(if (isPendingModeAvailable) 0.2f else 1f)
                    .align(Alignment.Bottom),
                isTouchingVoiceRecorderVoice,
                !isPendingModeAvailable,
                viewModel,
                voiceRecorderState,
                onAttach,
                onClickTransfer
            )
        } else {
            // Send requires no pending mode, no AI loading, and either enabled text or an attached
            // file. Example: empty text with one attached file outside pending mode is active; the
            // same inputs during AI loading are not.
            val isSendActive = !isPendingModeAvailable && !state.isAiLoadingVisible() &&
                (isSendEnabled || state.fileAttached())
            Image(
                modifier = Modifier
                    .alpha(if (!isSendActive) 0.3f else 1f)
                    .padding(end = 8.dp)
                    .padding(vertical = 12.dp)
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(if (!isSendActive) GrayTransparent002 else Green000)
                    .clickable(enabled = isSendActive) {
                        onSendClick()
                    }
                    .padding(start = 14.dp, end = 10.dp)
                    .align(Alignment.Bottom),
                painter = painterResource(R.drawable.ic_send_message),
                contentDescription = "send message icon",
                colorFilter = ColorFilter.tint(White000)
            )
        }
    }
}
