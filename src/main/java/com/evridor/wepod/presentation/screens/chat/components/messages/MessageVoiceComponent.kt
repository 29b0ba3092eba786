/*
 * Shows a voice message attachment as a rounded, full-width box that wraps the voice player
 * component. Taps and long presses on the box go to the message callbacks. Each player control
 * calls the view model's play, stop, speaker, speed or seek methods, except in selection mode,
 * where it calls onTap instead.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.presentation.screens.chat.components.ChatVoicePlayerComponent
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel

/**
 * The speed control cycles the speed value 1→2→3→4→1. For example, a current speed of 4 resets to
 * 1, and a speed of 2 becomes 3.
 */
@Composable
fun MessageVoiceComponent(
    modifier: Modifier = Modifier,
    channelId: Long = 0L,
    messageId: Long = 0L,
    playbackState: ChatVoicePlayerViewModel.PlaybackState = ChatVoicePlayerViewModel.PlaybackState(),
    viewModel: ChatVoicePlayerViewModel? = null,
    voiceFile: ChatFileModel?,
    onTap: () -> Unit = {},
    onLongPress: () -> Unit = {},
    isInSelectionMode: Boolean
) {
    // When a view model is given, its state replaces the passed parameter. Without one, every
    // viewModel?. call does nothing, so the controls only act in selection mode.
    val playbackState = viewModel?.playbackState ?: playbackState
    // A null voice file renders nothing. A null size is shown as 0.
    voiceFile?.let {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .pointerInput(onTap, onLongPress) {
                    // Keying pointerInput on both callbacks restarts the detector when either one
                    // changes, so stale lambdas are never called.
                    detectTapGestures(
                        onTap = { onTap() },
                        onLongPress = { onLongPress() }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // In selection mode every player control behaves like a tap on the message.
            ChatVoicePlayerComponent(
                modifier = Modifier,
                progress = playbackState.progress,
                fileSize = it.size ?: 0L,
                fileHashCode = it.hashCode,
                onPlay = { path -> if (isInSelectionMode) onTap() else viewModel?.play(channelId, path, messageId) },
                onStop = { if (isInSelectionMode) onTap() else viewModel?.stop() },
                onToggleSpeakerOutput = { if (isInSelectionMode) onTap() else viewModel?.toggleSpeakerOutput() },
                onChangePlaybackSpeed = {
                    if (isInSelectionMode) onTap()
                    else viewModel?.setPlaybackSpeed(if (playbackState.playbackSpeed < 4) playbackState.playbackSpeed + 1 else 1)
                },
                onSeekTo = { if (isInSelectionMode) onTap() else viewModel?.seekTo(it) },
                playbackState = playbackState
            )
        }
    }
}
