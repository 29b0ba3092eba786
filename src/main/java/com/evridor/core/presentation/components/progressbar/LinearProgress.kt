@file:JvmName("LinearProgressKt")

package com.evridor.core.presentation.components.progressbar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The Kotlin form of the decompiled LinearProgressKt.java (same JVM class and signatures, so its
// Java callers reach it): linear bars on Material3's LinearProgressIndicator.

/** Indeterminate bar with no progress value; always Butt caps with a 0 dp gap. */
@Composable
@JvmName("LinearProgress_RIQooxk")
fun LinearProgress(
    modifier: Modifier = Modifier,
    color: Color,
    trackColor: Color
) {
    LinearProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp
    )
}

/**
 * Determinate bar whose progress is read through [progress]. The caller's modifier is clipped to
 * [cornerRadius], so track and indicator are rounded alike; the bar is laid out in
 * [layoutDirection] (left-to-right unless given), whatever the surrounding direction; the stop
 * indicator draws nothing.
 */
@Composable
@JvmName("LinearProgress_f4OaUIA")
fun LinearProgress(
    modifier: Modifier = Modifier,
    progress: () -> Float,
    color: Color,
    trackColor: Color,
    strokeCap: StrokeCap = StrokeCap.Butt,
    gapSize: Dp = 0.dp,
    layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    cornerRadius: Dp = 50.dp
) {
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
            color = color,
            trackColor = trackColor,
            strokeCap = strokeCap,
            gapSize = gapSize,
            drawStopIndicator = {}
        )
    }
}
