/*
 * Shows a success indicator: a 200dp square with a faint green radial glow, three expanding rings
 * that fade as they grow, a tick image centred on top and a message pill near the bottom. Three
 * Animatable values drive the rings. Each is started by its own LaunchedEffect after a staggered
 * delay and then loops forever, and each recomposition reads those values to set each ring's scale
 * and border alpha.
 */
package com.evridor.core.presentation.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.fetch.AppResources

import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.successOperationBackground

import kotlinx.coroutines.delay

@Composable
@JvmName("SuccessAnimation_cf5BqRc")
fun SuccessAnimation(
    modifier: Modifier = Modifier,
    message: String = stringResource(
        AppResources.StringIds.operation_successful
    ),
    color: Color = green002,
    animationDelay: Int = 3000 // ms
) {
    // Each runner holds one ring's scale and starts at 0.34, so a fresh ring is about 68dp across
    // and is hidden under the 80dp tick drawn over it. The three remember calls sit in a fixed
    // order, which keeps each value tied to the same slot across recompositions.
    val animationRunners = listOf(
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) }
    )
    // Each runner gets its own effect, so the three rings animate on their own schedules instead
    // of in lockstep.
    animationRunners.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // With the default 3000 ms, 3000 / 3 = 1000, so the rings start at 1000, 2000 and 3000
            // ms, a third of a cycle apart. The division is integer, so 1000 ms gives 333, 666 and
            // 999. LaunchedEffect(Unit) runs this once while the composable stays composed, so a
            // later change to animationDelay does not restart it.
            delay(animationDelay / 3L * (index + 1))
            // Each cycle grows the scale linearly from 0.34 to 1 over animationDelay ms, then
            // Restart jumps back to 0.34. animateTo never returns here, so the coroutine lives
            // until the effect leaves composition.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = animationDelay,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }
    // Children place themselves with align, so TopStart only affects a child without one. The
    // message's outer bottom padding comes before its background, which lifts the pill 24dp above
    // the bottom edge.
    Box(
        modifier = modifier
            .size(200.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Radial gradient background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            green002.copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Ripple Animation Circle
        for (runner in animationRunners) {
            // Border alpha is 1 minus the scale, so a ring is drawn at 0.66 alpha when small and
            // fades to 0 as it reaches the full 200dp.
            Box(
                modifier = Modifier
                    .scale(runner.value)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = color.copy(alpha = 1f - runner.value),
                        shape = CircleShape
                    )
                    .align(Alignment.Center)
                    .size(200.dp)
            )
        }
        // Success tick icon
        Image(
            painter = painterResource(
                AppResources.DrawableIds.ic_tick_circle_green_transparent_bg
            ),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.Center)
        )
        // The operation message
        Text(
            text = message,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .clip(
                    shape = RoundedCornerShape(20.dp)
                )
                .background(MaterialTheme.colorScheme.successOperationBackground)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.BottomCenter),
            color = green002,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
