/*
 * Draws a looping ripple loader from three circles stacked in one 200 dp box. Each circle has its
 * own Animatable that runs from 0 to 1 forever, so it grows from the centre while it fades out. A
 * launched effect per circle staggers its start: with the default 1500 ms the circles begin at
 * 500, 1000 and 1500 ms, then stay a third of a cycle apart.
 */
package com.evridor.wepod.ui.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
private fun Preview() {
    WepodTheme(false) {
        RippleLoading()
    }
}

@Composable
fun RippleLoading(
    color: Color = Color.Magenta,
    duration: Int = 1500
) {
    // Each remember sits at a fixed call position, so the three Animatables survive recomposition
    // and keep their progress.
    val animatables = listOf(
        remember {
            Animatable(0f)
        },
        remember {
            Animatable(0f)
        },
        remember {
            Animatable(0f)
        }
    )

    // The effects are keyed on Unit, so they start once when the loader enters composition, and a
    // later change to duration does not restart them.
    animatables.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // Each ripple starts a third of the duration after the previous one
            delay((duration / 3L) * (index + 1))
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = duration, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    Box(
        modifier = Modifier
            .size(200.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // With value v a circle is scaled to v and drawn at alpha 1 - v. At v = 0.25 it is a
        // quarter size and 75 % opaque, and until its delay ends v stays 0, so nothing shows.
        animatables.forEach { animatable ->
            Box(
                modifier = Modifier
                    .scale(animatable.value)
                    .size(200.dp)
                    .clip(AppShapes.circle)
                    .background(color.copy(alpha = (1 - animatable.value))),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }
    }
}
