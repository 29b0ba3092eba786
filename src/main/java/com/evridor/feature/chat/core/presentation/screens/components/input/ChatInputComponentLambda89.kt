/*
 * Captures every argument of the chat input composable so the call can be repeated later with the
 * same inputs, through a Function2 that takes a Composer and an Int. Invoking it hands all
 * captured values, in their declared order, to chatInputComponentRecompose, followed by the
 * incoming composer and changed mask.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.Configuration
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState

/**
 * The fields are immutable and set once at construction. Their order matches the parameter order
 * of chatInputComponentRecompose, so adding or reordering a parameter there needs the same change
 * here and in the invoke call.
 */
class ChatInputComponentLambda89(
    val modifier: Modifier,
    val showVoiceInput: Boolean,
    val showTextInput: Boolean,
    val state: ThreadDetailState,
    val configuration: Configuration,
    val voiceRecorderViewModel: ChatVoiceRecorderViewModel,
    val commandsViewModel: BotDefaultCommandsViewModel,
    val onInputChange: (String) -> Unit,
    val onSendClick: () -> Unit,
    val onMessageLongPress: (ChatSingleMessageDO) -> Unit,
    val onAttachmentSelected: (AttachmentOption) -> Unit,
    val onEmojiSelected: (String) -> Unit,
    val onVoiceRecordStart: () -> Unit,
    val onVoiceRecordStop: () -> Unit,
    val onVoiceRecordCancel: () -> Unit,
    val onFocusRequest: () -> Unit,
    val onKeyboardShow: () -> Unit,
    val onKeyboardHide: () -> Unit,
    val content: @Composable () -> Unit,
    val onDismiss: () -> Unit,
    // Compose change and default bitmasks passed on to the restart call
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Does no work of its own: the three stored bitmasks pass through unchanged, while changed
     * comes from whoever calls this instance.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = chatInputComponentRecompose(
        modifier,
        showVoiceInput,
        showTextInput,
        state,
        configuration,
        voiceRecorderViewModel,
        commandsViewModel,
        onInputChange,
        onSendClick,
        onMessageLongPress,
        onAttachmentSelected,
        onEmojiSelected,
        onVoiceRecordStart,
        onVoiceRecordStop,
        onVoiceRecordCancel,
        onFocusRequest,
        onKeyboardShow,
        onKeyboardHide,
        content,
        onDismiss,
        changedFlags,
        changedFlags1,
        defaultFlags,
        composer,
        changed,
    )
}
