/*
 * Shows a fixed-size success badge: a soft green radial glow, three staggered expanding rings, a
 * tick icon and a caption. The rings work as in a plain ripple: each Animatable grows from 0.34 to
 * 1 on a repeating linear tween, and its value sets both the ring's scale and its fading alpha.
 * Children draw in declaration order, so the icon and caption sit above the rings and glow.
 */
package com.evridor.wepod.presentation.components.animation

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
import com.evridor.wepod.R
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.presentation.theme.green
import com.evridor.wepod.presentation.theme.surface

@Composable
fun SuccessAnimation(
    modifier: Modifier = Modifier,
    color: Color = green(),
    durationMillis: Int = 3000
) {
    // Each ring's state lives in its own remembered Animatable, so progress survives
    // recomposition.
    val circles = listOf(
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) },
        remember { Animatable(0.34f) },
    )

    // Started once per entry into composition; with the default 3000 ms the rings start after
    // 1000, 2000 and 3000 ms, each then repeating every 3000 ms.
    circles.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // Stagger each ring's start by a third of the duration
            delay(durationMillis / 3L * (index + 1))
            // Restart mode snaps each ring back to 0.34 at the end of every cycle.
            animatable.animateTo(
                targetValue = 1f, animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis, easing = LinearEasing
                    ), repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    // The 200 dp size is set here regardless of the caller's modifier, and the rings and glow
    // below fill this same square.
    Box(
        modifier = modifier
            .size(200.dp)
            .background(color = Color.Transparent), contentAlignment = Alignment.TopStart
    ) {
        // The glow fades from 20 % green at the centre to transparent at the edge and always uses
        // green() rather than the color parameter.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(green().copy(alpha = 0.2f), Color.Transparent)
                    )
                )
        )
        // A 200 dp ring scaled by 0.34 starts about 68 dp wide, smaller than the 80 dp tick, so it
        // first appears from behind the icon; alpha 1 minus scale goes from 0.66 to 0 as it
        // reaches full size.
        circles.forEach { animatable ->
            Box(
                modifier = Modifier
                    .scale(scale = animatable.value)
                    .clip(shape = AppShapes.circle)
                    .border(
                        width = 1.dp,
                        color = color.copy(alpha = 1f - animatable.value),
                        shape = AppShapes.circle
                    )
                    .align(Alignment.Center)
                    .size(200.dp)
            )
        }
        // Drawn after the rings so the tick stays on top of them; contentDescription is null, so
        // accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_tick_circle_green_transparent_bg),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.Center)
        )
        // Modifier order matters: the first padding makes a 24 dp gap below the pill, clip and
        // background shape the rounded pill, and the inner padding spaces the text inside it.
        Text(
            text = stringResource(id = R.string.operation_successful),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .clip(shape = AppShapes.rounded(radius = 20.dp))
                .background(color = MaterialTheme.colorScheme.surface())
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.BottomCenter),
            color = green(),
            style = MaterialTheme.typography.titleSmall
        )
    }
}
