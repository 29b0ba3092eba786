/*
 * Supplies the chat input bar as the content of an animated-visibility block. It forwards the
 * enable and visibility flags, the state, the client configuration and both view models to
 * ChatInputComponent. Each user action in the component is wrapped into a ThreadDetailEvent for
 * onEvent, except the bot commands button, which goes to onBotCommandEvent.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandEvent
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.components.input.ChatInputComponent
import com.evridor.wepod.presentation.screens.chat.components.input.ChatVoiceRecorderViewModel

/**
 * The configuration response may be null and is passed on unchanged. All constructor values are
 * read-only, so showing changed flags or state takes a new instance.
 */
internal class ChatInputBarContent(
    private val enabled: Boolean,
    private val visible: Boolean,
    private val state: ThreadDetailState,
    private val response: ClientConfigurationResponse?,
    private val voiceModel: ChatVoiceRecorderViewModel,
    private val commandsModel: BotDefaultCommandsViewModel,
    private val onEvent: (ThreadDetailEvent) -> Unit,
    private val onBotCommandEvent: (BotDefaultCommandEvent) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Every callback is remembered. Those that emit a fixed event are keyed on onEvent alone,
        // while the three that read state (message action, file selection and bot commands) are
        // also keyed on state, so they capture the current selected message, thread and command
        // list. A picked file becomes UploadFile(null, uri, 10, null, hash), where hash is the
        // thread's userGroupHash, or an empty string when the state has no thread. The bot
        // commands button sends hasCommands = false for an empty command list and true otherwise.
        ChatInputComponent(
            Modifier,
            enabled,
            visible,
            state,
            response,
            voiceModel,
            commandsModel,
            remember(onEvent) { { path: String -> onEvent(ThreadDetailEvent.VoiceRecorded(path)) } },
            // the flag that follows the view models keeps the component's default
            onAttachmentClick = remember(onEvent) { { onEvent(ThreadDetailEvent.AttachmentClicked) } },
            onMessageActionClick = remember(onEvent, state) {
                { onEvent(ThreadDetailEvent.MessageActionClicked(state.selectedMessage)) }
            },
            onFileSelected = remember(onEvent, state) {
                { uri: Uri ->
                    onEvent(ThreadDetailEvent.UploadFile(null, uri, 10, null, state.thread?.userGroupHash ?: ""))
                }
            },
            onTextChange = remember(onEvent) {
                { textState: TextFieldValue -> onEvent(ThreadDetailEvent.TextChanged(textState)) }
            },
            onSendText = remember(onEvent) { { text: String -> onEvent(ThreadDetailEvent.SendText(text)) } },
            onEmojiClick = remember(onEvent) { { onEvent(ThreadDetailEvent.EmojiClicked) } },
            onCameraClick = remember(onEvent) { { onEvent(ThreadDetailEvent.CameraClicked) } },
            onGalleryClick = remember(onEvent) { { onEvent(ThreadDetailEvent.GalleryClicked) } },
            onLocationClick = remember(onEvent) { { onEvent(ThreadDetailEvent.LocationClicked) } },
            onBotCommandsClick = remember(onBotCommandEvent, state) {
                { onBotCommandEvent(BotDefaultCommandEvent.ShowCommands(hasCommands = !state.botCommands.isEmpty())) }
            },
            onCommandsDismiss = remember(onEvent) { { onEvent(ThreadDetailEvent.CommandsClosed) } },
            onMentionChange = remember(onEvent) {
                { isMentioning: Boolean, currentMention: String ->
                    onEvent(ThreadDetailEvent.MentionChanged(isMentioning, currentMention))
                }
            }
        )
    }
}
