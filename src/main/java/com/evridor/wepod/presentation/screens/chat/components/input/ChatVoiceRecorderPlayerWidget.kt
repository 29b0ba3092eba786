/*
 * Shows a recorded voice message as a player bar with a delete button, a play/pause toggle, a seek
 * slider and the total duration. The public widget takes its state from the view model's
 * playerState flow, or from previewState when no view model is given, and passes plain callbacks
 * to a private, stateless layout. Delete asks for confirmation through DialogManager before
 * calling the view model's delete. Play/pause and seeking go to pausePlayer, playPlayer and
 * seekTo. With a null view model every callback does nothing, so the preview only draws static
 * state.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.DialogManager

@Composable
fun ChatVoiceRecorderPlayerWidget(
    modifier: Modifier = Modifier,
    isDeletableVisibility: Boolean,
    viewModel: ChatVoiceRecorderViewModel?,
    previewState: ChatVoiceRecorderViewModel.RecorderState,
) {
    val context = LocalContext.current
    // collectAsState subscribes to the flow for as long as this is composed, so each emitted state
    // recomposes the bar; previewState is used only when viewModel is null.
    val state = viewModel?.playerState?.collectAsState()?.value ?: previewState

    // delete runs only from the dialog's confirm listener, and isDeletableVisibility is passed to
    // it unchanged.
    ContentSection(
        modifier = modifier,
        state = state,
        deleteClick = {
            DialogManager(
                title = context.getString(R.string.do_you_want_to_delete_voice_message),
                iconResourceId = R.drawable.ic_trash_filled,
                confirmListener = {
                    viewModel?.delete(isDeletableVisibility)
                },
            )
        },
        onSeek = { viewModel?.seekTo(it) },
        playPauseClick = {
            if (state.playing) {
                // The choice is made from the state captured in the current composition: a tap
                // pauses if the last state said playing, and starts playback otherwise.
                viewModel?.pausePlayer()
            } else {
                viewModel?.playPlayer()
            }
        }
    )
}

/**
 * Holds no state of its own: everything it draws comes from state, and every user action leaves
 * through one of the three callbacks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: ChatVoiceRecorderViewModel.RecorderState,
    deleteClick: () -> Unit,
    onSeek: (Int) -> Unit,
    playPauseClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // clip comes before clickable so the ripple is circular, and the padding after clickable
        // shrinks the drawn icon to 24dp inside a 32dp touch target.
        Image(
            painter = painterResource(id = R.drawable.ic_trash_filled),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = deleteClick)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(ThemeColors2.deleteIconColor(MaterialTheme.colorScheme))
        )

        // weight(1f) gives this pill all the width left after the delete icon; clipping before
        // gradientBackground rounds the gradient's corners.
        Row(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .padding(start = 8.dp)
                .weight(weight = 1f)
                .clip(shape = RoundedCornerShape(25.dp))
                .gradientBackground(
                    colors = listOf(ThemeColors.gradientStartColor(), ThemeColors.gradientEndColor()),
                    angle = 75f
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The paddings differ by state: the pause icon is drawn at 20dp square, and the play
            // icon at 14dp wide by 16dp high, shifted right by the extra 2dp start padding.
            Image(
                painter = painterResource(id = if (state.playing) R.drawable.ic_pause_pure else R.drawable.ic_play_pure),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = playPauseClick)
                    .padding(all = if (state.playing) 6.dp else 8.dp)
                    .padding(start = if (state.playing) 0.dp else 2.dp),
                colorFilter = ColorFilter.tint(ThemeColors.onGradientColor())
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 2.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Integer division truncates to a whole percent before scaling to 0..1, so the
                // thumb moves in 1% steps; e.g. playSecond 22000 of maxSecond 68000 gives 2200000
                // / 68000 = 32, then 0.32f.
                val seekbarValue = if (state.maxSecond > 0) {
                    (100 * state.playSecond / state.maxSecond) / 100f
                } else {
                    // A zero or negative maxSecond would divide by zero, so the thumb is pinned at
                    // the start.
                    0f
                }
                // The slider uses its default 0..1 range and keeps no position of its own, so the
                // thumb moves only when a new playSecond arrives after onSeek.
                Slider(
                    value = seekbarValue,
                    onValueChange = { value ->
                        // Dragging close to the end jumps back to the start
                        if (value > 0.95F) {
                            onSeek(0)
                        } else {
                            // The fraction is cut to a whole percent before converting back; e.g.
                            // 0.507 becomes 50, and 50 * 68000 / 100 = 34000.
                            val second = ((value * 100).toInt() * state.maxSecond) / 100
                            onSeek(second)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(24.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = ThemeColors.onGradientColor(),
                        activeTrackColor = ThemeColors.sliderActiveTrackColor(),
                        inactiveTrackColor = ThemeColors.sliderInactiveTrackColor(),
                        inactiveTickColor = ThemeColors.onGradientColor()
                    )
                )
                // The Box aligns this at top-start, so the duration sits in the slider's top
                // padding, moved 10dp left.
                Text(
                    text = SmartTransferUtils.stringToDurationFormat(state.maxSecond),
                    modifier = Modifier.offset(x = (-10).dp),
                    color = ThemeColors.onGradientColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        textDirection = TextDirection.Ltr,
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview8() {
    WepodTheme(false) {
        // The null view model makes previewState drive the bar, showing the pause icon with the
        // thumb at 32%.
        ChatVoiceRecorderPlayerWidget(
            modifier = Modifier.fillMaxWidth(),
            isDeletableVisibility = false,
            viewModel = null,
            previewState = ChatVoiceRecorderViewModel.RecorderState(
                maxDecibel = 100,
                maxSecond = 68000,
                recSecond = 12000,
                playSecond = 22000,
                recording = false,
                playing = true,
            )
        )
    }
}
