/*
 * Renders the voice player component five times in one full-size column, each with a different
 * fixed PlayerState, so the variants can be compared side by side. Every callback passed in is an
 * empty lambda, so taps and seeks change nothing and each state stays as written. The column
 * paints the theme's backgroundColor and adds 16 dp padding on all sides. Each player adds its own
 * 16 dp bottom padding, which keeps a gap between rows.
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
import com.evridor.wepod.presentation.theme.backgroundColor

/**
 * Shows the voice player in several sample states, one below the other
 */
@Composable
private fun ChatVoicePlayerComponentLambda1() {
    // Modifier order matters here: background comes before padding, so the colour also fills the
    // padded margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First variant: the key "abc" differs from currentPlayingKey in its PlayerState, unlike
        // the four calls below, where the two strings match.
        ChatVoicePlayerComponent(
            Modifier
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ),
            100,
            1048000L,
            "abc",
            {},
            {},
            onSeek = {},
            playerState = ChatVoicePlayerViewModel.PlayerState(
                currentPlayingKey = "sdfsdf"
            )
        )

        // Uses the same int argument as above but a shorter long value, and the key now equals
        // currentPlayingKey while onPlaying keeps its default.
        ChatVoicePlayerComponent(
            Modifier
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ),
            100,
            123L,
            "PEGO51MCIIJM4978",
            {},
            {},
            onSeek = {},
            playerState = ChatVoicePlayerViewModel.PlayerState(
                currentPlayingKey = "PEGO51MCIIJM4978"
            )
        )

        // Differs from the previous call only in the int argument, 70 instead of 100, and in
        // setting onPlaying to true.
        ChatVoicePlayerComponent(
            Modifier
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ),
            70,
            123L,
            "PEGO51MCIIJM4978",
            {},
            {},
            onSeek = {},
            playerState = ChatVoicePlayerViewModel.PlayerState(
                onPlaying = true,
                currentPlayingKey = "PEGO51MCIIJM4978"
            )
        )

        // File variant: isFile is true, a title and an artist are filled in, and an empty
        // onFileClick callback is passed by name.
        ChatVoicePlayerComponent(
            Modifier
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ),
            100,
            1048L,
            "feg",
            {},
            {},
            onFileClick = {},
            onSeek = {},
            playerState = ChatVoicePlayerViewModel.PlayerState(
                isFile = true,
                currentPlayingKey = "feg",
                title = "Aghoose Zibaye To",
                artist = "Ali Zand Vakili",
            )
        )

        // Same as the file variant above except that onPlaying is true, which pairs the file
        // layout with the playing state.
        ChatVoicePlayerComponent(
            Modifier
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ),
            100,
            1048L,
            "feg",
            {},
            {},
            onFileClick = {},
            onSeek = {},
            playerState = ChatVoicePlayerViewModel.PlayerState(
                isFile = true,
                onPlaying = true,
                currentPlayingKey = "feg",
                title = "Aghoose Zibaye To",
                artist = "Ali Zand Vakili"
            )
        )
    }
}
