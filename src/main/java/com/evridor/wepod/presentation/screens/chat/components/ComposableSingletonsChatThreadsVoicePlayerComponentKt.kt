/*
 * Holds composable lambdas that render ChatThreadsVoicePlayerComponent with fixed states. Every
 * callback passed in is an empty lambda, so the players react to no input. Each state is a
 * ChatVoicePlayerViewModel.VoicePlayerState, and fields that are not named keep their constructor
 * defaults.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.theme.screenBackground

object ComposableSingletonsChatThreadsVoicePlayerComponentKt {

    /**
     * Empty composable lambda; invoking it emits no UI.
     */
    internal val lambda1: @Composable () -> Unit = {}

    // Sample voice players in the idle, loading and playing states.
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp)
        ) {
            // Only fileHash is set, so isLoading and isPlaying keep their defaults.
            val voicePlayerState = ChatVoicePlayerViewModel.VoicePlayerState(fileHash = "sdfsdf")
            // The two unnamed lambdas after the modifier fill positional parameters, so their
            // order must match the component's signature.
            ChatThreadsVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                {},
                {},
                onProgressChange = {},
                state = voicePlayerState,
            )
            // Same settings as the first player except for a different fileHash.
            ChatThreadsVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                {},
                {},
                onProgressChange = {},
                state = ChatVoicePlayerViewModel.VoicePlayerState(fileHash = "PEGO51MCIIJM4978"),
            )
            // Differs from the previous player only by isLoading = true.
            ChatThreadsVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                {},
                {},
                onProgressChange = {},
                state = ChatVoicePlayerViewModel.VoicePlayerState(isLoading = true, fileHash = "PEGO51MCIIJM4978"),
            )
            // The only call that passes onCloseClick; the other calls leave it at its default. It
            // also sets isPlaying = true.
            ChatThreadsVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                {},
                {},
                onCloseClick = {},
                onProgressChange = {},
                state = ChatVoicePlayerViewModel.VoicePlayerState(isPlaying = true, fileHash = "feg"),
            )
        }
    }
}
