/*
 * Draws the compact voice-message player in the chat input: a delete button, then a gradient pill
 * holding a play/pause button, a seek slider and the total duration. The public composable decides
 * which screen state to show and wires user actions to the view model. The private ContentSection
 * only renders that state and reports taps and slider drags through callbacks. Every action is a
 * no-op when no view model is passed, so the widget can still be drawn from a plain state.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.fetch.AppResources4
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.green011
import com.evridor.core.presentation.theme.green014
import com.evridor.core.presentation.theme.green021
import com.evridor.core.presentation.theme.white001
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils

@Composable
fun ChatVoiceRecorderPlayerWidget(
    modifier: Modifier = Modifier,
    forceClosed: Boolean,
    viewModel: ChatVoiceRecorderViewModel?,
    state: ChatVoiceRecorderViewModel.ScreenState
) {
    // The resources are read here, during composition, so the delete lambda can build the dialog
    // title later when it is clicked.
    LocalResources.current.let { resources ->
        val currentState = viewModel?.state?.collectAsState()?.value ?: state
        // The play/pause lambda reads currentState from the current composition, so each
        // recomposition captures a fresh isPlaying value for the toggle.
        ContentSection(
            modifier = modifier,
            state = currentState,
            onDeleteClick = {
                showYesOrNoMessageDialog(
                    title = resources.getString(AppResources4.String.do_you_want_to_delete_voice_message),
                    icon = AppResources4.Drawable2.ic_trash_filled,
                    onConfirm = { viewModel?.stopRecord(forceClosed) }
                )
            },
            onSeek = { viewModel?.seekMediaTo(it) },
            onPlayPauseClick = {
                if (currentState.isPlaying) viewModel?.pauseMedia()
                else viewModel?.playMedia()
            },
        )
    }
}

/**
 * A stateless renderer: it never reaches the view model directly and only reports delete, seek and
 * play/pause through its callbacks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: ChatVoiceRecorderViewModel.ScreenState,
    onDeleteClick: () -> Unit,
    onSeek: (progress: Int) -> Unit,
    onPlayPauseClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Modifier order matters: clip comes before clickable so the ripple is circular over the
        // full 32dp, and the inner padding after it only shrinks the drawn glyph.
        Image(
            painter = painterResource(id = AppResources4.Drawable2.ic_trash_filled),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onDeleteClick)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(getSecondaryText(MaterialTheme.colorScheme))
        )
        // The weight lets the pill take all the width left after the 32dp delete button.
        Row(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 4.dp)
                .padding(start = 8.dp)
                .weight(1f)
                .clip(RoundedCornerShape(25.dp))
                .gradientBackground(listOf(green000, green014), 75f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            val isPlaying = state.isPlaying
            // The pause glyph gets 6dp of padding, while the play glyph gets 8dp plus 2dp more on
            // the start side, which shifts it slightly to the right within the circle.
            Image(
                painter = painterResource(
                    id = if (isPlaying) AppResources4.Drawable2.ic_pause_pure else AppResources4.Drawable2.ic_play_pure
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onPlayPauseClick)
                    .padding(if (isPlaying) 6.dp else 8.dp)
                    .padding(start = if (isPlaying) 0.dp else 2.dp),
                colorFilter = ColorFilter.tint(white001)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 2.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The value is a fraction from 0 to 1. For example, playTimer 30 of recordTimer 60
                // gives 3000 / 60 = 50, then 50 / 100f = 0.5. The recordTimer > 0 guard avoids
                // dividing by zero and pins the thumb at the start. On a drag, 0.5 with
                // recordTimer 60 maps to 50 * 60 / 100 = 30. Because the fraction is first cut to
                // a whole percent, 0.333 gives 33 * 60 / 100 = 19.
                Slider(
                    value = if (state.recordTimer > 0) (state.playTimer * 100) / state.recordTimer / 100f else 0f,
                    onValueChange = {
                        // Dragging to the very end rewinds to the start
                        if (it > 0.95f) onSeek(0)
                        else onSeek((it * 100).toInt() * state.recordTimer / 100)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp, horizontal = 0.dp)
                        .height(24.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = white001,
                        activeTrackColor = green021,
                        inactiveTrackColor = green011,
                        inactiveTickColor = white001,
                    )
                )

            }
            // The label shows the full recording length from recordTimer, not the time played.
            // Forcing left-to-right direction keeps the digits in order in right-to-left locales,
            // and the negative offset pulls the text back into the slider box's end padding.
            Text(
                modifier = Modifier
                    .offset(x = (-10).dp),
                text = SmartTransferUtils.convertRemainingDurationToString(state.recordTimer),
                color = white001,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge.copy(
                    textDirection = TextDirection.Ltr,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
