/*
 * Defines two composable lambdas as static fields. The first stacks four voice players in a
 * full-size column with 16 dp padding on the theme background. The players differ only in width,
 * duration, text and player state, so several variants appear side by side. The second draws a 12
 * dp circular slider thumb in the slider colour. Because its top padding comes before the size, it
 * lays out 12 dp wide and 14 dp tall, with the circle drawn 2 dp down.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Holds only the lambdas, with no state, so each field is built once and reused wherever it is
 * read.
 */
internal object ComposableSingletonsChatVoicePlayerComponentKt {
    // Sample voice players in different widths and states
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor())
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the largest duration of the four, 1048000, at width 100. It leaves isLoading
            // and isPlaying at their PlayerState defaults.
            ChatVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                width = 100,
                duration = 1048000,
                voiceUrl = "abc",
                onDownloadRequest = {},
                onPlayToggleClick = {},
                onSliderFinishSeek = {},
                playerState = ChatVoicePlayerViewModel.PlayerState(
                    totalPlayDuration = "sdfsdf"
                )
            )

            // Same as the first player, but with duration 123 and different strings for voiceUrl
            // and totalPlayDuration.
            ChatVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                width = 100,
                duration = 123,
                voiceUrl = "PEGO51MCIIJM4978",
                onDownloadRequest = {},
                onPlayToggleClick = {},
                onSliderFinishSeek = {},
                playerState = ChatVoicePlayerViewModel.PlayerState(
                    totalPlayDuration = "PEGO51MCIIJM4978"
                )
            )

            // Matches the player above except for a narrower width of 70 and isLoading set to
            // true, so the two show the loading state next to the idle one.
            ChatVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                width = 70,
                duration = 123,
                voiceUrl = "PEGO51MCIIJM4978",
                onDownloadRequest = {},
                onPlayToggleClick = {},
                onSliderFinishSeek = {},
                playerState = ChatVoicePlayerViewModel.PlayerState(
                    isLoading = true,
                    totalPlayDuration = "PEGO51MCIIJM4978"
                )
            )

            // The only player that passes onSliderMovement and sets isPlaying to true, with
            // duration 1048 at width 100.
            ChatVoicePlayerComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                width = 100,
                duration = 1048,
                voiceUrl = "feg",
                onDownloadRequest = {},
                onPlayToggleClick = {},
                onSliderMovement = {},
                onSliderFinishSeek = {},
                playerState = ChatVoicePlayerViewModel.PlayerState(
                    isPlaying = true,
                    totalPlayDuration = "feg"
                )
            )
        }
    }

    // Circular slider thumb
    @JvmField
    val lambda3: @Composable (SliderState) -> Unit = { sliderState ->
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(12.dp)
                .background(ThemeColors.sliderColor(), AppShapes.circle())
        )
    }
}
