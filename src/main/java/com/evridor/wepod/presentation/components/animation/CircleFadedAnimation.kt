/*
 * Draws a pulsing ripple of three concentric ring outlines inside a box sized by the caller. Each
 * ring has its own Animatable that runs linearly from 0.34 to 1 forever, and coroutines launched
 * once on entry start the rings one after another. A single value drives each ring's scale and its
 * fade.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.presentation.theme.primary

@Composable
fun CircleFadedAnimation(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary(),
    durationMillis: Int = 1000
) {
    // Each remember is positional, so the three Animatables keep their progress across
    // recompositions; they are separate instances so the rings can run out of phase.
    val circles = listOf(
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) },
    )

    // LaunchedEffect keyed on Unit runs once on entering composition, so a later change to
    // durationMillis does not retime running rings. The delay uses whole-number division: with
    // 1000 ms it is 333, 666 and 999 ms.
    circles.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // Stagger each ring's start by a third of the duration
            delay(durationMillis / 3L * (index + 1))
            // With RepeatMode.Restart each cycle jumps back to the 0.34 start instead of
            // shrinking, and animateTo suspends for as long as the effect lives.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis, easing = LinearEasing
                    ), repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    Box(
        modifier = modifier.background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Alpha is 1 minus the scale, so a ring is 0.66 opaque at its smallest and invisible at
        // full size; scale comes before border, so the 1 dp stroke shrinks with the ring.
        circles.forEach { animatable ->
            Spacer(
                modifier = Modifier
                    .scale(scale = animatable.value)
                    .border(
                        width = 1.dp,
                        color = color.copy(alpha = 1f - animatable.value),
                        shape = AppShapes.circle
                    )
                    .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false)
                    .fillMaxSize()
                    .align(Alignment.Center)
            )
        }
    }
}
