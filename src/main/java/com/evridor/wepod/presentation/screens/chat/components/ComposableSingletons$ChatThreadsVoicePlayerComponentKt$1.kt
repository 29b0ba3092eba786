/*
 * Fills the screen with a column on the light600 theme colour and stacks five
 * ChatThreadsVoicePlayerComponent instances, each fed a different ChatVoicePlayerViewModel.State
 * so their looks can be compared in one view. Every callback is an empty lambda, so download,
 * play, seek and close taps change nothing here. The first three set only totalTime and, in one
 * case, isPlaying, and pass no onCloseClick. The last two also set isAudioValid to true and supply
 * title and artist. Each State leaves every field it does not name at its default.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.theme.light600

/**
 * Its single invoke function is composable, so it can only be called from inside composition.
 */
internal object `ComposableSingletons$ChatThreadsVoicePlayerComponentKt$1` {
    @Composable
    operator fun invoke() {
        // The background is applied before padding, so the colour fills the full screen and the
        // 16dp inset only moves the children inward.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.light600,
                ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each player adds 16dp of bottom padding, so the players are spaced 16dp apart. The
            // last one ends 32dp from the column's bottom edge: its own 16dp plus the column's
            // 16dp.
            ChatThreadsVoicePlayerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onDownloadClick = {},
                onPlayClick = {},
                onSeek = {},
                state =
                ChatVoicePlayerViewModel.State(
                    totalTime = "sdfsdf",
                ),
            )
            // Differs from the previous player only in totalTime, which here is a longer string.
            ChatThreadsVoicePlayerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onDownloadClick = {},
                onPlayClick = {},
                onSeek = {},
                state =
                ChatVoicePlayerViewModel.State(
                    totalTime = "PEGO51MCIIJM4978",
                ),
            )
            // Same state as the previous player but with isPlaying set, so the two show the
            // playing and non-playing variants side by side.
            ChatThreadsVoicePlayerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onDownloadClick = {},
                onPlayClick = {},
                onSeek = {},
                state =
                ChatVoicePlayerViewModel.State(
                    isPlaying = true,
                    totalTime = "PEGO51MCIIJM4978",
                ),
            )
            // The first player with valid audio, title, artist and an onCloseClick handler, shown
            // while not playing.
            ChatThreadsVoicePlayerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onDownloadClick = {},
                onPlayClick = {},
                onCloseClick = {},
                onSeek = {},
                state =
                ChatVoicePlayerViewModel.State(
                    isAudioValid = true,
                    totalTime = "feg",
                    title = "Aghoose Zibaye To",
                    artist = "Ali Zand Vakili",
                ),
            )
            // Same as the previous player except isPlaying is true.
            ChatThreadsVoicePlayerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                onDownloadClick = {},
                onPlayClick = {},
                onCloseClick = {},
                onSeek = {},
                state =
                ChatVoicePlayerViewModel.State(
                    isPlaying = true,
                    isAudioValid = true,
                    totalTime = "feg",
                    title = "Aghoose Zibaye To",
                    artist = "Ali Zand Vakili",
                ),
            )
        }
    }
}
