/*
 * Renders the voice-message part of a support ticket: a caption, then either a row to start
 * recording or a playback bar once a recording exists. TicketVoiceComponent picks the branch from
 * showVoiceMessage and passes every playback callback and the VoiceRecorderContract.State to
 * Player unchanged, so the caller owns both the media and the state. Player only reads that state:
 * an effect keyed on it steps the shown second while playing, the slider turns currentTime and
 * totalTime into a fraction and back into a seek position, and the trash and play/pause icons call
 * the private helpers at the end. Deleting pauses first, asks for confirmation, and clears the
 * media and shows a toast only on confirm.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastUtil
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderContract
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.util.isDarkMode
import com.evridor.wepod.presentation.util.showConfirmDialog
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.ColorAccent
import com.evridor.wepod.presentation.theme.ColorError
import com.evridor.wepod.presentation.theme.ColorIconBackground
import com.evridor.wepod.presentation.theme.ColorOnPrimary
import com.evridor.wepod.presentation.theme.buttonPrimary
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.neutralSurface
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * enabled defaults to the dark-mode check and only chooses the microphone icon in
 * StartRecordButton; the record click below ignores it. isRecording instead turns off every
 * control in the player.
 */
@Composable
fun TicketVoiceComponent(
    enabled: Boolean = isDarkMode(),
    modifier: Modifier = Modifier,
    showVoiceMessage: Boolean,
    isRecording: Boolean,
    onRecordClick: () -> Unit = {},
    playMedia: () -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Int) -> Unit,
    state: VoiceRecorderContract.State,
    clearMedia: () -> Unit,
    setPlayTimer: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {

        Text(
            text = stringResource(id = R.string.ticket_voice_description),
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    bottom = 8.dp,
                )
        )

        // Both branches use the same 56dp height, 12dp rounded shadow and card background, so the
        // section keeps its size when it switches between recorder and player.
        if (showVoiceMessage) {
            Player(
                modifier =
                Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        color = MaterialTheme.colorScheme.cardBackground
                    ),
                enabled = !isRecording,
                playMedia = playMedia,
                pauseMedia = pauseMedia,
                seekMediaTo = seekMediaTo,
                state = state,
                setPlayTimer = setPlayTimer,
                clearMedia = clearMedia
            )
        } else {
            // The whole row is the click target, not just the icon, and onRecordClick is a no-op
            // unless the caller supplies one.
            StartRecordButton(
                enabled = enabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        color = MaterialTheme.colorScheme.cardBackground
                    )
                    .clickable(
                        onClick = { onRecordClick() }
                    )
            )


        }
    }
}

@Composable
private fun StartRecordButton(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Arrangement.End packs the label and the icon against the end edge, so the icon sits at that
    // edge in both layout directions.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(id = R.string.record_voice_message),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.titleLarge
        )

        // A true enabled selects the dark microphone drawable, the other value selects the default
        // one.
        Image(
            painter = painterResource(id = if (enabled) R.drawable.ic_microphone_dark else R.drawable.ic_microphone),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(
                    color = ColorIconBackground,
                    shape = CircleShape
                )
                .padding(6.dp)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Player(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    playMedia: () -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Int) -> Unit,
    state: VoiceRecorderContract.State,
    setPlayTimer: (Int) -> Unit,
    clearMedia: () -> Unit,
) {
    // The context is read here during composition because showDeleteConfirmation runs later from a
    // click, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Relaunched on every state change: advances the timer by one second while playing,
    // and stops and rewinds once the end is reached.
    LaunchedEffect(key1 = state) {
        // A paused state ends the effect at once, so no tick is scheduled.
        if (!state.isPlaying) return@LaunchedEffect
        // Each setPlayTimer yields a new state, which cancels and relaunches this effect, so the
        // one-second delay acts as a repeating tick. With currentTime 3 and totalTime 5, one
        // second later the timer becomes 4, then 5, and at 5 the comparison fails and the else
        // branch runs.
        delay(1_000L)
        if (state.currentTime < state.totalTime && state.isPlaying) {
            setPlayTimer(state.currentTime + 1)
        } else if (state.isPlaying) {
            // Once currentTime has reached totalTime, playback is paused and the media is sought
            // back to 0.
            pauseMedia()
            seekMediaTo(0)
        }
    }


    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indication is null, so taps show no ripple. Padding comes after clickable, so the full
        // 40dp circle stays tappable while the drawn icon is shrunk away from the end.
        Image(
            painter = painterResource(id = R.drawable.ic_trash_filled),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(
                    indication = null,
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    enabled = enabled,
                    onClick = {
                        showDeleteConfirmation(
                            pauseMedia = pauseMedia,
                            context = context,
                            onDelete = clearMedia
                        )
                    }
                )
                .padding(end = 18.dp),
            colorFilter = ColorFilter.tint(
                color = if (enabled) ColorError else MaterialTheme.colorScheme.textSecondary
            )
        )

        // The label is forced left to right so the time reads the same under RTL locales, and it
        // fades to 0.3 alpha while the player is disabled.
        Text(
            text = run {
                // A currentTime of 0 (never played or rewound) shows the full length instead. With
                // totalTime 42 and currentTime 0 the label formats 42; with currentTime 7 it
                // formats 7.
                val time = if (state.currentTime == 0) state.totalTime else state.currentTime
                SmartTransferUtils.formatTime(time.toLong())
            },
            modifier = Modifier
                .offset(x = (-6).dp)
                .width(40.dp)
                .alpha(if (enabled) 1f else 0.3f)
                .background(
                    color = MaterialTheme.colorScheme.neutralSurface,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 4.dp)
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr)
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            // The slider always runs right to left, whatever the surrounding layout direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl
            ) {
                // The value uses integer math first, so it is truncated to a whole percent. With
                // currentTime 7 and totalTime 30: 700 / 30 = 23, giving 0.23. The empty thumb
                // leaves only the track visible.
                Slider(
                    value = if (state.totalTime > 0) {
                        (state.currentTime * 100 / state.totalTime) / 100f
                    } else {
                        // This branch keeps a recording with totalTime 0 from dividing by zero.
                        0f
                    },
                    onValueChange = { value ->
                        if (value > 0.95f) {
                            // Dragging past 0.95 is treated as reaching the end: the media goes
                            // back to the start and the timer is reset to 0.
                            seekMediaTo(0)
                            setPlayTimer(0)
                        } else {
                            // The fraction is cut to a whole percent, scaled by totalTime with
                            // integer division, and then multiplied by 1000. With value 0.5 and
                            // totalTime 30: 50 * 30 = 1500, / 100 = 15, * 1000 = 15000.
                            seekMediaTo((value * 100).toInt() * state.totalTime / 100 * 1000)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(24.dp),
                    enabled = enabled,
                    thumb = { Box {} },
                    track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) },
                    colors = SliderDefaults.colors(
                        thumbColor = ColorAccent,
                        activeTrackColor = ColorAccent,
                        inactiveTrackColor = MaterialTheme.colorScheme.neutralSurface,
                        disabledThumbColor = MaterialTheme.colorScheme.neutralSurface,
                        disabledActiveTrackColor = MaterialTheme.colorScheme.neutralSurface,
                        disabledInactiveTrackColor = MaterialTheme.colorScheme.neutralSurface,
                    )
                )
            }
        }
        // The drawable follows state.isPlaying, and only the play drawable gets the extra 3dp
        // start padding. Both paddings come after clickable, so the whole 24dp circle stays the
        // tap target.
        Image(
            painter = painterResource(
                id = if (state.isPlaying) R.drawable.ic_pause_pure else R.drawable.ic_play_pure
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(
                    color = if (!enabled) {
                        MaterialTheme.colorScheme.neutralSurface
                    } else {
                        MaterialTheme.colorScheme.buttonPrimary
                    }, CircleShape
                )
                .clickable(
                    enabled = enabled
                ) {
                    // The toggle decides from the state captured in this composition, so it acts
                    // on the play state the icon is showing.
                    onPlayPauseClick(
                        state = state,
                        playMedia = playMedia,
                        pauseMedia = pauseMedia
                    )
                }
                .padding(all = 5.dp)
                .padding(start = if (state.isPlaying) 0.dp else 3.dp),
            colorFilter = ColorFilter.tint(
                color = if (!enabled) {
                    MaterialTheme.colorScheme.textSecondary
                } else {
                    ColorOnPrimary
                }
            )
        )
    }
}

/**
 * Exactly one of the two callbacks runs, picked by isPlaying: play when stopped, pause when
 * playing.
 */
private fun onPlayPauseClick(
    state: VoiceRecorderContract.State,
    playMedia: () -> Unit,
    pauseMedia: () -> Unit,
) {
    if (!state.isPlaying) {
        playMedia()
    } else {
        pauseMedia()
    }
}

private fun showDeleteConfirmation(
    pauseMedia: () -> Unit,
    context: Context,
    onDelete: () -> Unit
) {
    // Pausing happens before the dialog opens and is not undone if the user cancels, so the
    // message stays paused either way.
    pauseMedia()
    // Only the confirm action is wired, so cancelling leaves the recording in place.
    showConfirmDialog(
        title = context.getString(R.string.do_you_want_to_delete_voice_message),
        resId = R.drawable.ic_trash_filled,
        onConfirmClick = { onDeleteConfirmed(onDelete, context) }
    )
}

/**
 * The media is cleared first and the success toast follows once onDelete returns; no outcome from
 * onDelete is checked.
 */
private fun onDeleteConfirmed(onDelete: () -> Unit, context: Context) {
    onDelete()
    ToastUtil.show(
        context.getString(R.string.deleted_successfully),
        ToastType.SUCCESS
    )
}
