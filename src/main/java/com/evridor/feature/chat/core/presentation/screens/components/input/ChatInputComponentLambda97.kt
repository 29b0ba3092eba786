/*
 * Captures the full argument set of the chat input content section, including ten nullable Boolean
 * flags and the voice recorder screen state, and replays it as a Function2 that takes a Composer
 * and an Int. Invoking it forwards each stored value to contentSectionRecompose, with four change
 * bitmasks and one default bitmask, followed by the incoming composer and changed mask.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.Configuration
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState

/**
 * The nullable flags are stored and passed on as they are, so a null reaches
 * contentSectionRecompose unchanged; no default is substituted here. Four change masks are kept,
 * against two in ChatInputComponentLambda89, and each is forwarded in its own position.
 */
class ChatInputComponentLambda97(
    val modifier: Modifier,
    val showVoiceInput: Boolean,
    val showTextInput: Boolean,
    val configuration: Configuration,
    val voiceRecorderViewModel: ChatVoiceRecorderViewModel,
    val commandsViewModel: BotDefaultCommandsViewModel,
    val state: ThreadDetailState,
    val onInputChange: (String) -> Unit,
    val onSendClick: () -> Unit,
    val onMessageLongPress: (ChatSingleMessageDO) -> Unit,
    val onVoiceRecordStart: () -> Unit,
    val onVoiceRecordStop: () -> Unit,
    val onVoiceRecordCancel: () -> Unit,
    val onFocusRequest: () -> Unit,
    val onAttachmentSelected: (AttachmentOption) -> Unit,
    val onKeyboardShow: () -> Unit,
    val onKeyboardHide: () -> Unit,
    val onEmojiSelected: (String) -> Unit,
    val content: @Composable () -> Unit,
    val isEditing: Boolean?,
    val isLoading: Boolean?,
    val isSending: Boolean?,
    val isPinned: Boolean?,
    val isMuted: Boolean?,
    val isTyping: Boolean?,
    val isReplying: Boolean?,
    val isForwarding: Boolean?,
    val isExpanded: Boolean?,
    val isReadOnly: Boolean?,
    val screenState: ChatVoiceRecorderViewModel.ScreenState,
    val onDismiss: () -> Unit,
    // Compose change and default bitmasks passed on to the restart call
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter order here differs from chatInputComponentRecompose: configuration comes
     * before state, and onAttachmentSelected follows onFocusRequest. Adjacent callbacks share a
     * type, so a swapped argument would still compile.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = contentSectionRecompose(
        modifier,
        showVoiceInput,
        showTextInput,
        configuration,
        voiceRecorderViewModel,
        commandsViewModel,
        state,
        onInputChange,
        onSendClick,
        onMessageLongPress,
        onVoiceRecordStart,
        onVoiceRecordStop,
        onVoiceRecordCancel,
        onFocusRequest,
        onAttachmentSelected,
        onKeyboardShow,
        onKeyboardHide,
        onEmojiSelected,
        content,
        isEditing,
        isLoading,
        isSending,
        isPinned,
        isMuted,
        isTyping,
        isReplying,
        isForwarding,
        isExpanded,
        isReadOnly,
        screenState,
        onDismiss,
        changedFlags,
        changedFlags1,
        changedFlags2,
        changedFlags3,
        defaultFlags,
        composer,
        changed,
    )
}
