/*
 * Shows a voice recorder's slide-to-cancel strip: a record timer at the start of the row, and an
 * arrow and hint text at the end that drift left in a loop. The public composable only reads the
 * optional view model's state and passes its recordTimer to ContentSection, which runs the
 * animation. One Animatable drives both offsets, so the arrow and text move in step.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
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

import com.evridor.wepod.R

import com.evridor.wepod.presentation.theme.hintColor

@Composable
fun ChatVoiceRecorderSlideRightWidget(
    modifier: Modifier = Modifier,
    viewModel: ChatVoiceRecorderViewModel? = null
) {
    // collectAsState recomposes this composable on each new state. With no view model, both the
    // state and the timer value stay null.
    val state = viewModel?.state?.collectAsState()

    ContentSection(
        modifier = modifier,
        recordTime = state?.value?.recordTimer
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    recordTime: Int? = null
) {
    // remember keeps the same Animatable across recompositions, so a recomposition does not reset
    // the running animation.
    val infiniteTransition: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) }

    // The constant key starts the effect once when the composable enters composition. A change in
    // recordTime does not restart it.
    LaunchedEffect(key1 = true) {
        // Moves linearly from 0 to -10 over 850 ms, then restarts at 0. infiniteRepeatable never
        // finishes, so this call suspends until the effect is cancelled.
        infiniteTransition.animateTo(
            targetValue = -10f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 850, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        infiniteTransition.snapTo(100f)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VoiceRecordTimer(
            Modifier.padding(start = 16.dp),
            recordTime
        )

        // The weighted spacer takes all free width and pushes the arrow and text to the end of the
        // row.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Image(
            modifier = Modifier
                .offset {
                    // The lambda reads the value at placement, so the arrow moves each frame
                    // without recomposition. For example, -10 dp at density 2 becomes -20 px,
                    // shifting it left.
                    IntOffset(
                        x = infiniteTransition
                            .value
                            .dp
                            .roundToPx(), y = 0
                    )
                }
                .width(20.dp)
                .height(44.dp)
                .padding(4.dp),
            painter = painterResource(id = R.drawable.ic_arrow_gray),
            contentDescription = "send voice icon",
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.hintColor)
        )
        Text(
            modifier = Modifier
                .offset {
                    // Reads the same value as the arrow, so the hint slides with it.
                    IntOffset(
                        x = infiniteTransition
                            .value
                            .dp
                            .roundToPx(), y = 0
                    )
                }
                .padding(end = 16.dp),
            text = stringResource(R.string.swipe_right_to_cancel),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.hintColor
        )
    }

}
