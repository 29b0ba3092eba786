/*
 * Renders a compact voice-message row with a duration label, a progress slider and a play/pause
 * button, while the caller owns actual playback. The component reads a shared VoicePlayerState and
 * reports user actions only through the playMedia, pauseMedia and seekMediaTo callbacks. An
 * instance counts as active only when the state's url equals its own mediaUrl. This lets several
 * rows share one state while only the matching row shows a duration, shows progress and accepts
 * seeks. Progress is not pushed by the player: a LaunchedEffect polls the player's position and
 * restarts itself once a second by changing its own key.
 */
package com.evridor.wepod.presentation.components.voiceplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import kotlinx.coroutines.delay
import player.VoicePlayerState
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoicePlayerComponent(
    modifier: Modifier = Modifier,
    mediaUrl: String?,
    playMedia: (String?) -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Int) -> Unit,
    state: VoicePlayerState
) {
    // Last polled player position, treated as milliseconds because the slider divides it by 1000
    // to compare it with duration.
    val currentPosition = remember { mutableIntStateOf(0) }
    // Tick counter used only as an effect key, so each increment cancels the finished effect and
    // launches a fresh poll.
    var seconds by remember { mutableIntStateOf(0) }

    // When both URLs are null they compare equal, so a row with no mediaUrl is active while the
    // state has no url.
    val isSameUrl = state.url == mediaUrl
    val isPlaying = state.isPlaying

    // Re-runs every second while playing, since the tick counter is one of the keys
    LaunchedEffect(seconds, state) {
        // For a row that is not playing, the position is cleared and the counter is left alone, so
        // polling stops until the state object changes.
        if (isSameUrl.not()) {
            currentPosition.intValue = 0
        } else {
            // The position is read once right away so a new state shows at once, and again after
            // the delay; a null player reads as 0.
            currentPosition.intValue = state.player?.currentPosition ?: 0
            delay(1000)
            currentPosition.intValue = state.player?.currentPosition ?: 0
            // isPlaying is the value captured when this effect launched, and a paused player never
            // advances the counter, so no further polling happens until state changes.
            if (isPlaying) {
                seconds++
            }
        }
    }

    Column(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                ThemeColors.outlineColor(MaterialTheme.colorScheme),
                RoundedCornerShape(8.dp)
            )
            .background(ThemeColors.surfaceColor(MaterialTheme.colorScheme))
            .padding(horizontal = 0.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Fixed 40dp label that shows the formatted state.duration for the active row and
            // "---" for every other row.
            Text(
                modifier = Modifier
                    .width(40.dp)
                    .background(
                        ThemeColors.trackColor(
                            MaterialTheme.colorScheme
                        ), shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                text = if (isSameUrl) {
                    SmartTransferUtils.formatCountdown(state.duration)
                } else {
                    "---"
                },
                style = MaterialTheme.typography.labelSmall.copy(
                    textDirection = TextDirection.Ltr
                ),
                textAlign = TextAlign.Center,
                color = ThemeColors.labelColor(MaterialTheme.colorScheme)
            )
            // Weight 1f gives the slider whatever width the label and button leave.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                // Forcing right-to-left layout makes the slider start on the right, so progress
                // fills leftward regardless of the app's direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Progress uses integer math before the float conversion, so it moves in whole
                    // seconds and whole percent. For example, 45300 ms over a 120 s duration gives
                    // 45300/1000=45, 45*100=4500, 4500/120=37, then 0.37.
                    Slider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                        value = if (isSameUrl && state.duration > 0) {
                            ((currentPosition.intValue / 1000 * 100 / state.duration).toFloat() / 100f)
                        } else {
                            // Also used when duration is 0 or less, which keeps the division above
                            // from dividing by zero.
                            0f
                        },
                        onValueChange = { value ->
                            // Dragging to the very end jumps back to the start
                            if (value > 0.95f) {
                                seekMediaTo(0)
                            } else {
                                // This local seconds shadows the tick counter, so it does not
                                // affect the effect key. For example, value 0.5 with duration 120
                                // gives 50*120/100=60 seconds, sent as 60000 ms.
                                val seconds = (value * 100).toInt() * state.duration / 100
                                seekMediaTo(seconds * 1000)
                            }
                        },
                        enabled = state.url == mediaUrl,
                        valueRange = 0f..1f,
                        colors = SliderDefaults.colors(
                            thumbColor = AppColors.accentColor(),
                            activeTrackColor = AppColors.accentColor(),
                            inactiveTrackColor = ThemeColors.trackColor(
                                MaterialTheme.colorScheme
                            ),
                            disabledThumbColor = ThemeColors.trackColor(
                                MaterialTheme.colorScheme
                            ),
                            disabledActiveTrackColor = ThemeColors.trackColor(
                                MaterialTheme.colorScheme
                            ),
                            disabledInactiveTrackColor = ThemeColors.trackColor(
                                MaterialTheme.colorScheme
                            )
                        ),
                        thumb = {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .background(AppColors.accentColor(), CircleShape)
                            )
                        },
                        track = { sliderState ->
                            SliderDefaults.Track(
                                sliderState = sliderState,
                                modifier = Modifier.height(4.dp)
                            )
                        }
                    )
                }
            }
            // The pause icon appears only when this row's own media is playing; every other row
            // shows play.
            Image(
                painter = painterResource(
                    id = if (isPlaying && isSameUrl) DrawableRes.ic_pause_pure else DrawableRes.ic_play_pure
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(shape = CircleShape)
                    .background(
                        ThemeColors.buttonColor(MaterialTheme.colorScheme),
                        shape = CircleShape
                    )
                    .clickable {
                        // The click uses the isPlaying and isSameUrl values from the most recent
                        // composition, not a fresh read of the state.
                        togglePlayPause(isPlaying, isSameUrl, pauseMedia, playMedia, mediaUrl)
                    }
                    .padding(5.dp)
                    .padding(start = if (isPlaying && isSameUrl) 0.dp else 3.dp),
                colorFilter = ColorFilter.tint(
                    color = AppColors.iconColor()
                )
            )
        }
    }
}

/**
 * Pauses only when this row's media is the one currently playing. Otherwise it calls playMedia
 * with this row's URL, which covers both a paused row and a switch away from another URL.
 */
private fun togglePlayPause(
    isPlaying: Boolean,
    isSameUrl: Boolean,
    pauseMedia: () -> Unit,
    playMedia: (String?) -> Unit,
    mediaUrl: String?
) {
    if (isPlaying && isSameUrl) {
        pauseMedia()
    } else {
        playMedia(mediaUrl)
    }
}
