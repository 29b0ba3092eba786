/*
 * Draws a looping ripple loader in which three circles each grow from nothing to full size while
 * fading out, started one after another. Three Animatables hold each ring's progress from 0 to 1.
 * Launched effects drive that progress forever, and the drawing code reads each value for both
 * scale and alpha.
 */
package com.evridor.wepod.presentation.components.animation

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.presentation.theme.WepodTheme
import kotlinx.coroutines.delay

/**
 * The staggered starts use duration / 3 times (index + 1). With the default 1500 ms, the rings
 * begin after 500, 1000 and 1500 ms, so even the first ring waits before appearing.
 */
@Composable
fun RippleLoading(
    color: Color = Color.Magenta,
    duration: Int = 1500
) {

    // Each remember keeps its Animatable across recompositions. Because remember is positional,
    // the three calls must stay unconditional and in this order.
    val anims = listOf(
        remember { Animatable(0f) },
        remember { Animatable(0f) },
        remember { Animatable(0f) },
    )

    // Each ring starts a third of the duration after the previous one
    anims.forEachIndexed { index, animatable ->
        LaunchedEffect(key1 = Unit, block = {
            delay((duration / 3).toLong() * (index + 1))
            animatable.animateTo(
                1f,
                infiniteRepeatable(tween(duration, easing = LinearEasing), RepeatMode.Restart)
            )
        })
    }

    // Every ring fills the same 200 dp box, and scale works around each ring's own centre, so all
    // rings grow from one shared centre point.
    Box(
        modifier = Modifier
            .size(200.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Alpha is 1 minus progress. At 0.25 a ring is a quarter of full size and 75% opaque, and
        // at 1 it is fully transparent when it restarts from 0.
        anims.forEachIndexed { _, animatable ->
            Box(
                modifier = Modifier
                    .scale(animatable.value)
                    .size(200.dp)
                    .clip(AppShapes.circle)
                    .background(
                        color.copy(
                            alpha = 1 - animatable.value
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {}
        }
    }
}

/**
 * Renders the loader with its default colour and duration in the light theme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        RippleLoading()
    }
}
