/*
 * Shows a ticket's voice-message section: a caption, then a record button when no recording exists
 * or a playback row when one does. The playback row reads everything from the ScreenState passed
 * in and reports every user action through callbacks, so the caller owns all playback state. While
 * playing, a LaunchedEffect keyed on that state advances the play position by calling onSeek once
 * per second, and each resulting new state restarts the effect for the next tick. When isLocked is
 * set, the delete, slider and play/pause controls are disabled and greyed, but the record button
 * stays clickable.
 */
package app.fetch

import com.evridor.wepod.R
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.convertRemainingDurationToString
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.core.presentation.theme.GreenTransparent011
import com.evridor.core.presentation.theme.Red000
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.ticketVoiceRecorderPlayButtonBackground
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * isLocked is passed to the playback row only, as isEnabled = !isLocked. isDark only picks the
 * microphone icon.
 */
@Composable
fun TicketVoiceRecorder(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
    isVoicePresent: Boolean,
    isLocked: Boolean,
    onRecordClick: () -> Unit = {},
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeekFinished: (Int) -> Unit,
    state: VoiceRecorderViewModel.ScreenState,
    onDelete: () -> Unit,
    onSeek: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = stringResource(R.string.ticket_voice_description),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium,
        )
        // Both branches use the same 56dp height, 1dp shadow and 12dp rounded clip, so switching
        // between recording and playback keeps the section's size.
        if (isVoicePresent) {
            VoicePlaybackRow(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight),
                isEnabled = !isLocked,
                onPlay = onPlay,
                onPause = onPause,
                onSeekFinished = onSeekFinished,
                state = state,
                onSeek = onSeek,
                onDelete = onDelete,
            )
        } else {
            // clickable comes after clip and background, so the click area and its ripple follow
            // the rounded 12dp shape.
            RecordVoiceButton(
                isDark = isDark,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .contentDesc("ticket_record_voice_button", true)
                    .clickable { onRecordClick() },
            )
        }
    }
}

@Composable
private fun RecordVoiceButton(
    isDark: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.record_voice_message),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
        )
        // Uses the dark microphone drawable when the dark theme is active.
        val micResId = if (isDark)
            R.drawable.ic_microphone_dark
        else
            R.drawable.ic_microphone

        // The 36dp circle minus 6dp padding on each side leaves a 24dp area for the icon on the
        // green background.
        Image(
            painter = painterResource(micResId),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(GreenTransparent011, CircleShape)
                .padding(6.dp)
        )
    }
}

@Composable
private fun VoicePlaybackRow(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeekFinished: (Int) -> Unit,
    state: VoiceRecorderViewModel.ScreenState,
    onSeek: (Int) -> Unit,
    onDelete: () -> Unit,
) {
    val resources = LocalResources.current

    // Advances the play timer once per second while playing; stops and rewinds at the end.
    LaunchedEffect(state) {
        if (!state.isPlaying) return@LaunchedEffect

        // The effect resumes only if the same state is still current after one second. A new state
        // cancels the pending delay. Example: recordTimer 5 and playTimer 4 lead to onSeek(5). The
        // next state has playTimer 5, which is not below 5, so a second later onPause and
        // onSeekFinished(0) stop and rewind.
        delay(1000.milliseconds)
        if (state.playTimer < state.recordTimer && state.isPlaying) {
            onSeek((state.playTimer + 1).toInt())
        } else if (state.isPlaying) {
            onPause()
            onSeekFinished(0)
        }
    }

    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The trash icon has no ripple. Its 18dp end padding is applied after clickable, so that
        // space is tappable and leaves about 22dp of width for the glyph. It turns grey when
        // disabled.
        Image(
            painter = painterResource(R.drawable.ic_trash_filled),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .contentDesc("ticket_delete_voice", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isEnabled,
                ) {
                    // Pause is requested before delete, so a recording that is playing is stopped
                    // before it is removed.
                    onPause()
                    onDelete()
                }
                .padding(end = 18.dp),
            colorFilter = ColorFilter.tint(
                if (!isEnabled) MaterialTheme.colorScheme.secondaryText else Red000
            ),
        )
        // Shows the play position once it is non-zero, and otherwise the full recorded length.
        // Example: recordTimer 12 and playTimer 0 show 12; after a tick to 3 it shows 3. LTR text
        // direction keeps the digits in order under RTL layouts. The -6dp offset pulls the label
        // into the trash icon's end padding.
        Text(
            text = (state.playTimer.takeIf { it != 0L } ?: state.recordTimer)
                .convertRemainingDurationToString(),
            modifier = Modifier
                .offset(x = -6.dp)
                .width(40.dp)
                .alpha(if (isEnabled) 1f else 0.3f)
                .background(MaterialTheme.colorScheme.divider1, RoundedCornerShape(8.dp))
                .padding(horizontal = 4.dp)
                .padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr),
        )
        // weight(1f) gives the slider all the width left between the timer label and the play
        // button.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The progress slider runs right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // The slider runs from 0 to recordTimer, with the thumb at playTimer. Drags are
                // truncated to Int and sent through onSeek. On release it reports state.playTimer,
                // which is the position from the last recomposition and not the raw slider float.
                Slider(
                    value = state.playTimer.toFloat(),
                    onValueChange = { onSeek(it.toInt()) },
                    enabled = isEnabled,
                    valueRange = 0f..state.recordTimer.toFloat(),
                    onValueChangeFinished = { onSeekFinished(state.playTimer.toInt()) },
                )
            }
        }
        // When disabled, the play button's background and icon tint switch to divider and
        // secondary-text colours.
        val playButtonBackground = if (!isEnabled)
            MaterialTheme.colorScheme.divider1
        else
            MaterialTheme.colorScheme.ticketVoiceRecorderPlayButtonBackground
        val playIconTint = if (!isEnabled)
            MaterialTheme.colorScheme.secondaryText
        else
            White001
        // The icon matches the playing flag: pause while playing, play otherwise.
        val playIconResId = if (state.isPlaying)
            R.drawable.ic_pause_pure
        else
            R.drawable.ic_play_pure

        Image(
            painter = painterResource(playIconResId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(playButtonBackground, CircleShape)
                .contentDesc("ticket_play_voice", true)
                .clickable(enabled = isEnabled) {
                    // Toggles playback from the same flag that chooses the icon.
                    if (state.isPlaying) onPause() else onPlay()
                }
                .padding(5.dp)
                .padding(start = if (state.isPlaying) 0.dp else 3.dp),
            colorFilter = ColorFilter.tint(playIconTint),
        )
    }
}
