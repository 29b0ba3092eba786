/*
 * Shows the voice-recording bar: the elapsed timer at the start and, pushed to the end, an arrow
 * and swipe hint that nudge left together on a loop. The public composable only reads the timer
 * from the view model's state and hands it to a private layout composable, which owns the
 * animation.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.R

@Composable
fun ChatVoiceRecorderSlideRightWidget(
    modifier: Modifier = Modifier,
    model: ChatVoiceRecorderViewModel?,
) {
    // collectAsState recomposes on each new state emission; with a null model this stays null, so
    // the timer receives null.
    val state = model?.state?.collectAsState()

    ContentSection(
        modifier = modifier,
        recordTimer = state?.value?.recordTimer
    )

}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    recordTimer: Int?
) {
    // The shared horizontal shift, in dp, for both the arrow and the hint text; remember keeps the
    // instance across recompositions so the running animation is not reset.
    val arrowOffsetAnimation = remember { Animatable(0f) }

    // Keyed on a constant, so the effect starts once when this composable enters the composition
    // and is cancelled when it leaves.
    LaunchedEffect(true) {
        // In Restart mode each cycle jumps back to 0 and moves linearly to -10 over 850 ms, so the
        // content slides 10 dp left and snaps back; being infinite, this call suspends until
        // cancelled.
        arrowOffsetAnimation.animateTo(
            targetValue = -10f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 850,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        )
        arrowOffsetAnimation.snapTo(100f)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChatVoiceRecorderTimerWidget(
            modifier = Modifier.padding(start = 16.dp),
            recordTimer = recordTimer
        )
        // Takes all leftover width, so the arrow and hint sit at the end of the row however wide
        // the timer is.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_gray),
            contentDescription = "send voice icon",
            modifier = Modifier
                .offset {
                    // The value is read inside the offset lambda during placement, so each frame
                    // moves the image without recomposing; for example -10f becomes -10.dp,
                    // rounded to pixels for the screen density.
                    IntOffset(
                        x = arrowOffsetAnimation.value.dp.roundToPx(),
                        y = 0
                    )
                }
                .width(20.dp)
                .height(44.dp)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(getSecondaryText(MaterialTheme.colorScheme)),
        )
        Text(
            modifier = Modifier
                .offset {
                    // Uses the same offset as the arrow, so the text and arrow move as one unit.
                    IntOffset(
                        x = arrowOffsetAnimation.value.dp.roundToPx(),
                        y = 0
                    )
                }
                .padding(end = 16.dp),
            text = stringResource(id = R.string.swipe_right_to_cancel),
            style = MaterialTheme.typography.labelSmall,
            color = getSecondaryText(MaterialTheme.colorScheme),
        )
    }
}
