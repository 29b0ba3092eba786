/*
 * Draws one voice-message row in a chat: a play, pause or download-progress button, a progress bar
 * with elapsed and total time, an optional scrolling caption and, when a speed handler is given,
 * restart and speed buttons. A single shared ScreenState describes whichever voice the player
 * currently holds. The row compares its own voiceHash with state.voiceHash and shows live data
 * only when they match; otherwise it shows a play button and the message's own durationMs. A
 * LaunchedEffect polls the player once per second into local state that drives the bar and the
 * elapsed time. User actions leave only through the callbacks, and the row reads nothing from the
 * player except its position.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.ProgressTrackColor
import com.evridor.wepod.presentation.theme.VoiceAccentColor
import com.evridor.wepod.presentation.theme.VoiceIconColor
import com.evridor.wepod.presentation.theme.VoiceSliderColor
import com.evridor.wepod.presentation.theme.voiceActionBackground
import com.evridor.wepod.presentation.theme.voiceActionContent
import com.evridor.wepod.presentation.theme.voiceActionDisabledBackground
import com.evridor.wepod.presentation.theme.voiceCaptionText
import com.evridor.wepod.presentation.theme.voicePlayingButton
import com.evridor.wepod.presentation.theme.voiceSliderTrack
import com.evridor.wepod.presentation.theme.voiceTimeText

import util.formatDuration

/**
 * downloadProgress is read as a percentage, so 0 to 100 fills the ring from empty to full.
 * seekMediaTo receives milliseconds, and playMedia always receives this row's voiceHash. Leaving
 * onSwapAction null hides both action buttons.
 */
@Composable
fun ChatVoicePlayerComponent(
    modifier: Modifier = Modifier,
    downloadProgress: Int,
    durationMs: Long,
    voiceHash: String,
    playMedia: (String) -> Unit,
    pauseMedia: () -> Unit,
    onCancel: () -> Unit = {},
    onSwapAction: (() -> Unit)? = null,
    seekMediaTo: (Int) -> Unit,
    state: ChatVoicePlayerViewModel.ScreenState
) {
    // Each live value below is gated on this match, because isPlaying and isLoading describe the
    // shared player and stay true even when another message is the one playing or loading.
    val isMyVoice = state.voiceHash == voiceHash
    val isPlaying = state.isPlaying
    val isLoading = state.isLoading
    // Only used for the track color and the two action buttons, and both of those also require
    // isMyVoice.
    val showCompleted = !isLoading

    // Holds the last polled playback position in milliseconds. rememberSaveable keeps it across
    // recreation, so a paused voice still shows where it stopped.
    var localPositionMs by rememberSaveable { mutableIntStateOf(0) }
    // Exists only as an effect key: bumping it restarts the LaunchedEffect, which turns a one-shot
    // effect into a one-second loop.
    var tickState by rememberSaveable { mutableIntStateOf(0) }

    // Reads the player position once per second while this voice is playing;
    // each tick relaunches the effect.
    LaunchedEffect(tickState, state) {
        // The effect is also keyed on state, so any new ScreenState cancels a pending tick and
        // starts a fresh read at once. Any exception in the body, including the cancellation of
        // delay, is caught here and leaves both values as they are.
        try {
            if (isMyVoice && state.isPlaying) {
                // The position is read before the wait, so the bar updates immediately after a
                // play or seek rather than one second later.
                localPositionMs = state.mediaPlayer?.currentPosition ?: 0
                delay(1000)
                localPositionMs = state.mediaPlayer?.currentPosition ?: 0
                // isPlaying is the value captured at composition. When playback stops, the new
                // state restarts the effect through its key, and that run takes neither ticking
                // path.
                if (isPlaying) {
                    tickState++
                }
            } else if (!isMyVoice) {
                // Another voice now owns the player, so this row drops its position. When this
                // voice is loaded but paused, neither branch runs and the last position stays on
                // screen.
                tickState = 0
                localPositionMs = 0
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    // The fixed 52dp height holds even when the slider is swapped for a spacer of the same size.
    Column(
        modifier = modifier.height(52.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The progress ring appears only while this voice is loading and not yet playing. A
            // loading state that belongs to another message still gets the plain play button.
            if (isLoading && isMyVoice && !isPlaying) {
                Box(contentAlignment = Alignment.Center) {
                    // The ring fill is downloadProgress / 100, so 45 draws 0.45 of the circle. In
                    // this branch isPlaying is false, so tapping the ring calls playMedia.
                    CircularProgressIndicator(
                        progress = { downloadProgress.toFloat() / 100 },
                        modifier =
                            Modifier
                                .size(40.dp)
                                .clickable {
                                    if (isPlaying) {
                                        pauseMedia()
                                    } else {
                                        playMedia(voiceHash)
                                    }
                                }
                                .clip(CircleShape)
                                .background(
                                    if (isPlaying) MaterialTheme.colorScheme.voicePlayingButton else VoiceAccentColor,
                                    CircleShape,
                                )
                                .padding(6.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                        trackColor = ProgressTrackColor,
                        gapSize = 0.dp,
                    )
                    // This image is drawn after the ring inside a centered Box, so it sits in the
                    // ring's middle and its 20dp area calls onCancel.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = "cancel",
                        modifier =
                            Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .clickable { onCancel() }
                                .padding(4.dp),
                        colorFilter = ColorFilter.tint(VoiceIconColor),
                    )
                }
            } else {
                // Shows pause only when this voice is the one playing, so a row whose voice is not
                // loaded always offers play. Padding applied after the background insets the icon
                // inside the 40dp circle: 10dp for pause, and 12dp plus 2dp at the start edge for
                // play.
                Image(
                    painter =
                        if (isPlaying && isMyVoice) {
                            painterResource(id = R.drawable.ic_pause_pure)
                        } else {
                            painterResource(id = R.drawable.ic_play_pure)
                        },
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(
                                if (isPlaying && isMyVoice) {
                                    MaterialTheme.colorScheme.voicePlayingButton
                                } else {
                                    VoiceAccentColor
                                },
                                CircleShape,
                            )
                            .clickable {
                                // Tapping play on a row that is not the current voice passes its
                                // hash to playMedia; this row does not pause the other voice
                                // itself.
                                if (isPlaying && isMyVoice) {
                                    pauseMedia()
                                } else {
                                    playMedia(voiceHash)
                                }
                            }
                            .padding(if (isPlaying && isMyVoice) 10.dp else 12.dp)
                            .padding(start = (if (isPlaying && isMyVoice) 0 else 2).dp),
                    colorFilter = ColorFilter.tint(VoiceIconColor),
                )
            }

            // weight(1f) gives this column all the width left over by the button and the optional
            // action buttons.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
            ) {
                // The slider is hidden for the active voice once loaded but without a known length
                val showSlider = !(isMyVoice && !isLoading && state.maxTime <= 0)

                if (showSlider) {
                    // Only the loaded voice's slider accepts input, and only once loading is done;
                    // every other row shows a fixed empty bar.
                    Slider(
                        value =
                            if (isMyVoice && state.maxTime > 0) {
                                // The arithmetic stays in integers until the last division. The
                                // position is cut to whole seconds, then to a whole percent of
                                // maxTime, which is in seconds. Example: 12,500 ms with maxTime 50
                                // gives 12, then 1200 / 50 = 24, then 0.24.
                                localPositionMs / 1000 * 100 / state.maxTime / 100f
                            } else {
                                0f
                            },
                        onValueChange = { value ->
                            if (state.maxTime > 0) {
                                // Dragging past 95% sends the player back to position 0 instead of
                                // near the end.
                                if (value > 0.95f) {
                                    seekMediaTo(0)
                                } else {
                                    // Also integer arithmetic, with the division by 100 done
                                    // before the multiplication by 1000, so targets land on whole
                                    // seconds. Example: value 0.5 with maxTime 50 gives 50 * 50 /
                                    // 100 = 25, sent as 25,000 ms. Value 0.333 with maxTime 7
                                    // gives 33 * 7 / 100 = 2, sent as 2,000 ms.
                                    seekMediaTo((value * 100).toInt() * state.maxTime / 100 * 1000)
                                }
                            }
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp)
                                .height(24.dp)
                                .pointerInput(Unit) { },
                        enabled = state.voiceHash == voiceHash && !isLoading,
                        colors =
                            SliderDefaults.colors(
                                activeTrackColor = Color.Transparent,
                                inactiveTrackColor = Color.Transparent,
                                disabledThumbColor = VoiceSliderColor,
                                disabledActiveTrackColor = Color.Transparent,
                                disabledInactiveTrackColor = Color.Transparent,
                            ),
                        thumb = { },
                        track = { sliderState ->
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(4.dp)
                                        .background(
                                            if (isMyVoice && showCompleted) {
                                                // The loaded voice gets the slider color; other
                                                // rows, and a voice still loading, get the themed
                                                // track color.
                                                VoiceSliderColor
                                            } else {
                                                MaterialTheme.colorScheme.voiceSliderTrack
                                            },
                                            CircleShape,
                                        ),
                            ) {
                                // This box is the filled part of the track, as wide as the
                                // slider's current fraction. The thumb lambda is empty, so this
                                // bar is the only visible progress.
                                Box(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth(sliderState.value)
                                            .height(4.dp)
                                            .background(VoiceAccentColor, CircleShape),
                                )
                            }
                        },
                    )
                } else {
                    // The spacer replaces the hidden slider with the same padding and height. The
                    // time texts below are raised 18dp into this gap.
                    Spacer(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp)
                                .height(24.dp),
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The left time is the live position in whole seconds for the loaded voice,
                    // and the message's durationMs otherwise. When the slider is hidden, it is
                    // raised and enlarged from 10sp to 12sp.
                    Text(
                        text =
                            if (isMyVoice && !isLoading) {
                                SmartTransferUtils.formatSeconds(localPositionMs / 1000)
                            } else {
                                formatDuration(durationMs)
                            },
                        modifier =
                            Modifier
                                .offset(y = if (!showSlider) -18.dp else 0.dp)
                                .width(50.dp)
                                .padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.voiceTimeText,
                        fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                        textAlign = TextAlign.Start,
                        style =
                            MaterialTheme.typography.labelSmall.copy(
                                fontSize = if (!showSlider) 12.sp else 10.sp,
                                textDirection = TextDirection.Ltr,
                            ),
                    )

                    // The caption scrolls endlessly with no pause between loops. Without a
                    // caption, the weighted spacer keeps the total time pinned to the end.
                    if (isMyVoice && !isLoading && state.caption != null) {
                        Text(
                            text = state.caption ?: "",
                            modifier =
                                Modifier
                                    .offset(y = if (!showSlider) -18.dp else 0.dp)
                                    .weight(1f)
                                    .basicMarquee(iterations = Int.MAX_VALUE, repeatDelayMillis = 0)
                                    .padding(horizontal = 8.dp),
                            color = MaterialTheme.colorScheme.voiceCaptionText,
                            fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                            textAlign = TextAlign.Start,
                            style =
                                MaterialTheme.typography.labelSmall.copy(
                                    fontSize = 10.sp,
                                    textDirection = TextDirection.Ltr,
                                ),
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // The right time shows the total from maxTime. It stays blank until that total
                    // is known, and while another voice is loaded.
                    Text(
                        text =
                            if (isMyVoice && !isLoading && state.maxTime > 0) {
                                SmartTransferUtils.formatSeconds(state.maxTime)
                            } else {
                                ""
                            },
                        modifier =
                            Modifier
                                .width(50.dp)
                                .padding(end = 8.dp),
                        color = MaterialTheme.colorScheme.voiceTimeText,
                        fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                        textAlign = TextAlign.End,
                        style =
                            MaterialTheme.typography.labelSmall.copy(
                                fontSize = 10.sp,
                                textDirection = TextDirection.Ltr,
                            ),
                    )
                }
            }

            // Both action buttons appear only when onSwapAction is given, and only on the loaded
            // voice's row.
            if (onSwapAction != null) {
                if (isMyVoice) {
                    // Restart from the beginning
                    Box(
                        modifier =
                            Modifier
                                .padding(start = 8.dp)
                                .size(30.dp)
                                .clip(CircleShape)
                                .background(
                                    if (!isLoading) {
                                        MaterialTheme.colorScheme.voiceActionBackground
                                    } else {
                                        MaterialTheme.colorScheme.voiceActionDisabledBackground
                                    },
                                )
                                .clickable(enabled = showCompleted) {
                                    // The seek comes before play, so playback starts from position
                                    // 0. This button is greyed out and does not respond to taps
                                    // while loading.
                                    seekMediaTo(0)
                                    playMedia(voiceHash)
                                },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The two-arrows icon is turned 180 degrees. While loading, it is tinted
                        // with the time-text color to match the disabled background.
                        Image(
                            painter = painterResource(id = R.drawable.ic_two_arrows),
                            contentDescription = "from_start",
                            modifier =
                                Modifier
                                    .padding(6.dp)
                                    .rotate(180f),
                            colorFilter =
                                ColorFilter.tint(
                                    if (!isLoading) {
                                        MaterialTheme.colorScheme.voiceActionContent
                                    } else {
                                        MaterialTheme.colorScheme.voiceTimeText
                                    },
                                ),
                        )
                    }

                    // Playback speed
                    Box(
                        modifier =
                            Modifier
                                .padding(start = 8.dp)
                                .size(30.dp)
                                .clip(CircleShape)
                                .background(
                                    if (!isLoading) {
                                        MaterialTheme.colorScheme.voiceActionBackground
                                    } else {
                                        MaterialTheme.colorScheme.voiceActionDisabledBackground
                                    },
                                )
                                .clickable(enabled = showCompleted) { onSwapAction() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Shows state.speed followed by "x". Tapping only calls onSwapAction, so
                        // the label changes only when a new state arrives.
                        Text(
                            text = "${state.speed}x",
                            color =
                                if (!isLoading) {
                                    MaterialTheme.colorScheme.voiceActionContent
                                } else {
                                    MaterialTheme.colorScheme.voiceTimeText
                                },
                            fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))),
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }
            }
        }
    }
}
