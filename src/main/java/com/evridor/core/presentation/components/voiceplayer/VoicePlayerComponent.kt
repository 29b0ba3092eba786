/*
 * Renders one voice-message row with a duration label, a seek slider and a play/pause button, all
 * driven by a shared VoicePlayerViewModel.ScreenState. A row counts as current only when the
 * state's voiceHash equals its own; only then does it show the duration, enable the slider and
 * poll the player position. Playback is started, stopped and moved only through the onPlay, onStop
 * and onSeek callbacks, so the row keeps just a polled position and a tick counter of its own. The
 * private formatter turns the state's maxTime, treated as seconds, into an mm:ss label.
 */
package com.evridor.core.presentation.components.voiceplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evridor.core.R
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.ticketVoiceRecorderPlayButtonBackground
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Many rows can share one state; each row decides on its own whether it is the one being played,
 * so the caller passes the same state to every row.
 */
@Composable
fun VoicePlayerComponent(
    modifier: Modifier = Modifier,
    voiceHash: String?,
    onPlay: (voiceHash: String?) -> Unit,
    onStop: () -> Unit,
    onSeek: (position: Int) -> Unit,
    state: VoicePlayerViewModel.ScreenState
) {

    // A null voiceHash here matches a state whose voiceHash is also null, so such a row is treated
    // as current.
    val isCurrent = state.voiceHash == voiceHash
    val isPlaying = state.isPlaying
    // Holds the last sampled player position, read as milliseconds by the slider math below; it is
    // reset to 0 whenever the row is not current.
    var playTime by remember { mutableIntStateOf(0) }
    // Holds no meaning as a number; it only serves as an effect key, so that changing it
    // relaunches the polling effect.
    var timer by remember { mutableIntStateOf(0) }

    // Refreshes the play position every second; bumping the timer restarts the effect while playing
    LaunchedEffect(key1 = timer, key2 = state) {
        // The position is sampled once on launch so the slider reacts at once to a new state, then
        // again after the one-second wait.
        if (isCurrent) {
            playTime = state.mediaPlayer?.currentPosition ?: 0
            delay(1000)
            playTime = state.mediaPlayer?.currentPosition ?: 0
            // Incrementing the key cancels and relaunches this effect, which yields a tick about
            // once per second while playing; when playback stops, the counter stays put and
            // polling ends until the state changes.
            if (isPlaying) timer++
        } else playTime = 0
    }


    Column(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.divider2,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.backgroundLight
            )
            .padding(0.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label shows the full length from maxTime rather than a countdown, and LTR text
            // direction keeps the mm:ss order fixed inside RTL layouts.
            Text(
                modifier = Modifier
                    .width(40.dp)
                    .background(
                        color = MaterialTheme.colorScheme.divider1,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(0.dp, vertical = 4.dp),
                textAlign = TextAlign.Center,
                text = if (isCurrent) convertRemainingDurationToString(state.maxTime.toLong()) else "---",
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr)
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Forcing RTL here makes the slider fill from the right edge toward the left,
                // whatever the app's own layout direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Integer division happens first, so the value moves in whole-percent steps;
                    // e.g. playTime 30500 gives 30 s, 30*100/120 = 25, so value 0.25 for a maxTime
                    // of 120.
                    val value = if (isCurrent && state.maxTime > 0) {
                        (((playTime / 1000) * 100 / state.maxTime) / 100f)
                    } else 0f

                    // The seek value is turned into a whole percent, multiplied by maxTime before
                    // dividing to keep precision, then scaled to milliseconds; e.g. 0.5 with
                    // maxTime 120 gives 50*120/100*1000 = 60000.
                    Slider(
                        value = value,
                        onValueChange = {
                            val seekTime = it
                            // Seeking close to the end restarts from the beginning
                            if (it > 0.95f) onSeek(0) else
                                onSeek(
                                    (seekTime * 100f).toInt() * state.maxTime / 100 * 1000
                                )
                        },
                        enabled = state.voiceHash == voiceHash,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                        colors = SliderDefaults.colors(
                            thumbColor = Green001,
                            activeTrackColor = Green001,
                            inactiveTrackColor = MaterialTheme.colorScheme.divider1,
                            disabledThumbColor = MaterialTheme.colorScheme.divider1,
                            disabledActiveTrackColor = MaterialTheme.colorScheme.divider1,
                            disabledInactiveTrackColor = MaterialTheme.colorScheme.divider1,
                        ),
                        thumb = {
                            SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                        },
                        track = { sliderState ->
                            SliderDefaults.Track(sliderState = sliderState)
                        }
                    )
                }
            }
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clip(shape = CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.ticketVoiceRecorderPlayButtonBackground,
                        shape = CircleShape
                    )
                    .contentDesc("voice_play_pause_button", true)
                    .clickable {
                        when {
                            // A tap on a row that is not current always calls onPlay, even while
                            // another row is playing, so switching tracks is left to the caller.
                            isPlaying && isCurrent -> onStop()
                            else -> {
                                onPlay(voiceHash)
                            }
                        }
                    }
                    .padding(5.dp)
                    .padding(
                        start = if (isPlaying && isCurrent) 0.dp else 3.dp,
                    ),
                colorFilter = ColorFilter.tint(White001),
                painter = painterResource(
                    if (isPlaying && isCurrent)
                        R.drawable.ic_pause_pure
                    else R.drawable.ic_play_pure
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * The argument is multiplied by 1000 before conversion, so it is read as seconds; e.g. 125 becomes
 * 125000 ms, giving 2 minutes and 5 seconds, hence "02:05".
 */
private fun convertRemainingDurationToString(milliSeconds: Long): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds * 1000) % 60
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds * 1000)
    // Zero or negative parts fall back to "00", and minutes of 100 or more print with three or
    // more digits; the seconds part is reduced mod 60 above, so it never exceeds two digits.
    val mSec = when {
        minutes in 1..9 -> "0$minutes"
        minutes >= 10 -> "$minutes"
        else -> "00"
    }
    val sPart = when {
        seconds in 1..9 -> "0$seconds"
        seconds >= 10 -> "$seconds"
        else -> "00"
    }
    return "$mSec:$sPart"
}
