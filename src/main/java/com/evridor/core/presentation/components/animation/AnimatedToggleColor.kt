package com.evridor.core.presentation.components.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

/**
 * The target color flips with selected, so toggling animates from the current color toward the
 * other one over durationMillis (400 ms when omitted).
 */
@Composable
fun AnimatedToggleColor(
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    durationMillis: Int = 400,
): Color {
    val color by animateColorAsState(
        targetValue = if (selected) selectedColor else unselectedColor,
        animationSpec = tween(durationMillis = durationMillis),
    )
    return color
}
