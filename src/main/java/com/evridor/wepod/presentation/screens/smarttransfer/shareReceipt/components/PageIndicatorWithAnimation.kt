/*
 * Draws a row of page indicators in which the selected one animates into a wider rounded bar and
 * the rest stay height by height. PageIndicatorWithAnimation repeats PageIndicatorView count times
 * and marks only the index equal to selectedIndex as selected. Each view animates its own color
 * and width over animationDuration milliseconds whenever its selected flag changes.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * With count 4 and selectedIndex 2, the third of four indicators is drawn wide and in the active
 * color.
 */
@Composable
private fun Preview() {
    PageIndicatorWithAnimation(
        count = 4, selectedIndex = 2
    )
}

@Composable
fun PageIndicatorWithAnimation(
    count: Int,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    activeColor: Color = ThemeColors.indicatorActiveColor(),
    inactiveColor: Color = Color.LightGray,
    height: Dp = 20.dp,
    activeWidth: Dp = 60.dp,
    spacing: Dp = 30.dp,
    animationDuration: Int = 300
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of 0 gives an empty row, and a selectedIndex outside 0 until count, such as -1
        // or 4 with count 4, leaves every indicator unselected.
        repeat(count) { index ->
            PageIndicatorView(
                selected = (index == selectedIndex),
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                height = height,
                activeWidth = activeWidth,
                animationDuration = animationDuration
            )
        }
    }
}

@Composable
fun PageIndicatorView(
    selected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    height: Dp,
    activeWidth: Dp,
    animationDuration: Int,
    modifier: Modifier = Modifier
) {
    // On first composition the color starts at its target, so only later changes to selected are
    // animated.
    val color by animateColorAsState(
        targetValue = if (selected) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = ""
    )
    // Unselected indicators are height x height; the selected one stretches to activeWidth.
    val width by animateDpAsState(
        targetValue = if (selected) activeWidth else height,
        animationSpec = tween(durationMillis = animationDuration),
        label = ""
    )
    // The canvas takes the animated width, so the Row's neighbours shift while the width animates.
    Canvas(modifier = modifier.size(width = width, height = height)) {
        // The corner radius equals the full height, giving fully rounded ends.
        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width.toPx(), height.toPx()),
            cornerRadius = CornerRadius(height.toPx(), height.toPx())
        )
    }
}
