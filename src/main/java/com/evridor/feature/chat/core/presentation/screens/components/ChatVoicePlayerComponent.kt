/*
 * Draws one chat voice message's player: a play/pause button or a loading ring with a cancel
 * cross, a thin seek track, elapsed and total time labels, an optional scrolling artist and title,
 * and optional restart and speed buttons. Playback state is not owned here; it is read from a
 * shared ChatVoicePlayerViewModel.ScreenState, and this message counts as the active one only when
 * that state's voiceHash equals its own. User actions go back to the caller through the onPlay,
 * onPause, onSeek, onCancel and onSpeedClick callbacks. A LaunchedEffect polls the media player
 * about once a second to drive the elapsed label and the track fill.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.evridor.core.presentation.theme.Gray021
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.GreenTransparent001
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.chatVoicePlayerIconBackground
import com.evridor.core.presentation.theme.chatVoicePlayerIconTint
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.ticketVoiceRecorderPlayButtonBackground
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import kotlinx.coroutines.delay
import app.fetch.AppResources
import androidx.compose.foundation.shape.CircleShape
import typeadapters.formatFileSize

/**
 * progress is read as a whole percentage (it is divided by 100 for the ring). durationMs is only
 * shown for a message that is not the active, ready one. Positions are mixed units: polled
 * positions and seek targets are milliseconds, while state.maxTime is treated as seconds by every
 * formula below.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ChatVoicePlayerComponent(
    modifier: Modifier = Modifier,
    progress: Int,
    durationMs: Long,
    voiceHash: String?,
    onPlay: (String?) -> Unit,
    onPause: () -> Unit,
    onCancel: () -> Unit = {},
    onSpeedClick: (() -> Unit)? = null,
    onSeek: (Int) -> Unit,
    state: ChatVoicePlayerViewModel.ScreenState,
) {
    // Shows whether this message is the one the shared player is working on, not whether sound is
    // playing. Two null hashes compare equal, so a message without a hash matches a state that has
    // none selected.
    val isThisVoicePlaying = state.voiceHash == voiceHash

    // Global flags for whatever voice is current. They only apply to this message when combined
    // with isThisVoicePlaying.
    val isPlaying = state.isPlaying
    val isLoading = state.isLoading

    val isNotLoading = !isLoading
    // playTime is the last polled position in milliseconds. timer is a tick counter whose only job
    // is to be an effect key. Both survive recreation through rememberSaveable.
    var playTime by rememberSaveable { mutableIntStateOf(0) }
    var timer by rememberSaveable { mutableIntStateOf(0) }

    // Reruns whenever timer or state changes. While this message is active and playing, each run
    // reads the position, waits a second, reads it again and bumps timer, which restarts the
    // effect and forms a one-second loop. A new state cancels a pending delay, and the catch also
    // takes that cancellation.
    LaunchedEffect(timer, state) {
        try {
            // If another message is active, both counters reset to zero. If this message is active
            // but paused, nothing changes, so the paused position stays on screen.
            if (!isThisVoicePlaying || !state.isPlaying) {
                if (!isThisVoicePlaying) {
                    timer = 0
                    playTime = 0
                }
            } else {
                // With no media player, the position falls back to 0. The read before the delay
                // updates the label right away after a state change instead of a second later.
                playTime = (state.mediaPlayer?.currentPosition ?: 0).toInt()
                delay(1000L)
                playTime = (state.mediaPlayer?.currentPosition ?: 0).toInt()
                // isPlaying comes from the same state that keyed this run, so here it matches
                // state.isPlaying and the loop continues until a state change stops it.
                if (isPlaying) {
                    timer++
                }
            }
        } catch (e: Exception) {
        }
    }
    Column(
        modifier = modifier.height(52.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The ring replaces the play button only while this message is loading and not yet
            // playing. Every other combination shows the play/pause image.
            if (state.isLoading && isThisVoicePlaying && !state.isPlaying) {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The ring shows progress as a fraction, for example 45 becomes 0.45. Its
                    // click and background use the global isPlaying without the hash check that
                    // the image branch below applies.
                    CircularProgressIndicator(
                        progress = { progress / 100f },
                        modifier = Modifier
                            .size(40.dp)
                            .clickable {
                                if (isPlaying) {
                                    onPause()
                                } else {
                                    onPlay(voiceHash)
                                }
                            }
                            .clip(CircleShape)
                            .background(
                                if (isPlaying) MaterialTheme.colorScheme.ticketVoiceRecorderPlayButtonBackground else Green000,
                                CircleShape
                            )
                            .padding(6.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                        trackColor = Gray021,
                        gapSize = 0.dp
                    )
                    // The cross is centred over the ring inside the same Box, and its small
                    // clickable area calls onCancel.
                    Image(
                        painter = painterResource(id = com.evridor.core.presentation.R.drawable.ic_cross),
                        contentDescription = "cancel",
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .clickable {
                                onCancel()
                            }
                            .padding(4.dp),
                        colorFilter = ColorFilter.tint(White001)
                    )
                }
            } else {
                // Pause is shown only when this message is the active one and playing. A message
                // shown while another voice plays keeps the play icon. The extra 2dp start padding
                // applies only to the play icon.
                Image(
                    painter = painterResource(id = if (isPlaying && isThisVoicePlaying) com.evridor.core.presentation.R.drawable.ic_pause_pure else com.evridor.core.presentation.R.drawable.ic_play_pure),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(
                            if (isPlaying && isThisVoicePlaying) MaterialTheme.colorScheme.ticketVoiceRecorderPlayButtonBackground else Green000,
                            CircleShape
                        )
                        .clickable {
                            // Tapping play on an inactive message just passes its hash to onPlay.
                            // Switching away from another playing voice is left to the caller.
                            if (isPlaying && isThisVoicePlaying) {
                                onPause()
                            } else {
                                onPlay(voiceHash)
                            }
                        }
                        .padding(if (isPlaying && isThisVoicePlaying) 10.dp else 12.dp)
                        .padding(start = if (isPlaying && isThisVoicePlaying) 0.dp else 2.dp),
                    colorFilter = ColorFilter.tint(White001)
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // The slider is replaced by a spacer only when the current voice is ready but has no duration
                val showSlider = !(isThisVoicePlaying && !state.isLoading && state.maxTime <= 0)
                if (showSlider) {
                    // Integer division makes the fill move in whole-percent steps. For example,
                    // playTime 12,345 ms and maxTime 60 give 12 s, then 12*100/60 = 20, so the
                    // value is 0.20. An inactive message always shows an empty track.
                    Slider(
                        value = if (isThisVoicePlaying && state.maxTime > 0) {
                            (playTime / 1000 * 100 / state.maxTime) / (100.0f)
                        } else 0f,
                        onValueChange = { value ->
                            if (state.maxTime > 0) {
                                // A drag past 95% of the track seeks to the start instead of near
                                // the end.
                                if (value > .95f) {
                                    onSeek(0)
                                } else {
                                    // Converts the fraction to milliseconds. For example, value
                                    // 0.5 with maxTime 60 gives 50*60/100 = 30 s, which becomes
                                    // 30,000 ms. Fractional percents and seconds are truncated.
                                    val newValue = ((value * 100.0f).toInt() * state.maxTime / 100) * 1000
                                    onSeek(newValue)
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 14 .dp)
                            .height(24 .dp)
                            .pointerInput(Unit) {
                            },
                        enabled = state.voiceHash == voiceHash && !isLoading,
                        colors = SliderDefaults.colors(
                            activeTrackColor = Color.Transparent,
                            inactiveTrackColor = Color.Transparent,
                            disabledThumbColor = GreenTransparent001,
                            disabledActiveTrackColor = Color.Transparent,
                            disabledInactiveTrackColor = Color.Transparent
                        ),
                        thumb = {},
                        track = { sliderState ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(4 .dp)
                                    .background(
                                        if (isThisVoicePlaying && isNotLoading) GreenTransparent001 else MaterialTheme.colorScheme.divider2,
                                        CircleShape
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The thumb slot is empty, so position shows only as this green
                                // fill, sized by sliderState.value over a background bar. That
                                // bar's colour marks whether this message is active and ready.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(sliderState.value)
                                        .height(4 .dp)
                                        .background(
                                            Green000,
                                            CircleShape
                                        )
                                )
                            }
                        }
                    )
                } else {
                    // The spacer matches the slider's 14dp top padding and 24dp height, so the
                    // labels below keep their place when the track is hidden.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 14 .dp)
                            .height(24 .dp)
                    )
                }
                // Holds the left time label, a flexible middle, and the right time label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows elapsed whole seconds once this message is active and ready. Otherwise
                    // it shows durationMs.formatFileSize(). With the track hidden, it shifts up
                    // 18dp and grows from 10sp to 12sp.
                    Text(
                        text = if (isThisVoicePlaying && isNotLoading) {
                            // playTime is milliseconds, while the converter is given seconds. For
                            // example, 65,400 ms is passed as 65.
                            SmartTransferUtils.convertRemainingDurationToString(playTime / 1000)
                        } else durationMs.formatFileSize(),
                        modifier = Modifier
                            .offset(y = if (!showSlider) -(18.dp) else 0.dp)
                            .width(50.dp)
                            .padding(start = 8.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = if (!showSlider) 12.sp else 10.sp,
                            textDirection = TextDirection.Ltr
                        ),
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                        textAlign = TextAlign.Start
                    )
                    // The marquee title appears only for the active, ready message with a non-null
                    // title. The else spacer takes the same weight, so the right label stays at
                    // the end either way.
                    if (isThisVoicePlaying && !state.isLoading && (state.mediaArtistAndTitle != null)) {
                        Text(
                            text = state.mediaArtistAndTitle ?: "",
                            modifier = Modifier
                                .offset(y = if (!showSlider) -(18.dp) else 0.dp)
                                .weight(1f)
                                .basicMarquee()
                                .padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 10.sp,
                                textDirection = TextDirection.Ltr
                            ),
                            color = MaterialTheme.colorScheme.primaryText,
                            fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                            textAlign = TextAlign.Start
                        )
                    } else {
                        // The weighted spacer pushes the total-time label to the end when there is
                        // no title.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The total comes from state.maxTime in seconds. The label stays blank when
                    // this message is inactive, loading, or has no positive length, but its 50dp
                    // width is always reserved.
                    Text(
                        text = if (isThisVoicePlaying && isNotLoading && state.maxTime > 0) {
                            SmartTransferUtils.convertRemainingDurationToString(state.maxTime)
                        } else "",
                        modifier = Modifier
                            .width(50.dp)
                            .padding(end = 8.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 10.sp,
                            textDirection = TextDirection.Ltr
                        ),
                        color = MaterialTheme.colorScheme.secondaryText,
                        fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))),
                        textAlign = TextAlign.End
                    )
                }
            }
            // Restart and speed buttons need both a speed callback from the caller and this
            // message being active. Inactive messages show neither.
            if (onSpeedClick != null) {
                if (isThisVoicePlaying) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(30.dp)
                            .clip(CircleShape)
                            .background(
                                if (isNotLoading) MaterialTheme.colorScheme.chatVoicePlayerIconBackground else MaterialTheme.colorScheme.divider3
                            )
                            .clickable(enabled = isNotLoading) {
                                // The seek comes first so that the following onPlay starts from
                                // zero, which reuses the normal play path as a restart. Both
                                // buttons stay greyed out and unclickable while loading.
                                onSeek(0)
                                onPlay(voiceHash)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = com.evridor.core.presentation.R.drawable.ic_two_arrows),
                            contentDescription = "from_start",
                            modifier = Modifier
                                .padding(6.dp)
                                .rotate(180f),
                            colorFilter = ColorFilter.tint(
                                if (isNotLoading) MaterialTheme.colorScheme.chatVoicePlayerIconTint else MaterialTheme.colorScheme.secondaryText
                            )
                        )
                    }
                    // Only forwards the tap. Choosing the next speed is up to the caller, and the
                    // new value comes back through state.speed.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(30.dp)
                            .clip(CircleShape)
                            .background(
                                if (isNotLoading) MaterialTheme.colorScheme.chatVoicePlayerIconBackground else MaterialTheme.colorScheme.divider3
                            )
                            .clickable(enabled = isNotLoading) { onSpeedClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        // Shows state.speed followed by "x". The colour switches to the secondary
                        // text colour while loading to match the disabled background.
                        Text(
                            text = "${state.speed}x",
                            color = if (isNotLoading) MaterialTheme.colorScheme.chatVoicePlayerIconTint else MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.titleLarge,
                            fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))),
                        )
                    }
                }
            }
        }
    }
}
