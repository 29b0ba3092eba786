/*
 * Draws a row of page marks in which the mark at the selected index becomes a wide colored pill
 * and the rest stay small dots. The row makes one mark per position and hands each only a selected
 * flag plus shared styling, so each mark animates by itself when the index changes. A mark sizes
 * its canvas to its animated width, so its neighbours slide along as it grows or shrinks.
 */
package com.evridor.core.presentation.components.shareReceiptBottomSheet.components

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
import com.evridor.core.presentation.theme.Green000

@Composable
fun PageIndicatorWithAnimation(
    count: Int,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    activeColor: Color = Green000,
    inactiveColor: Color = Color.LightGray,
    dotSize: Dp = 20.dp,
    activeWidth: Dp = 60.dp,
    spacing: Dp = 30.dp,
    animationDuration: Int = 300
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An index outside 0 until count selects no mark, and a count of zero or less leaves the
        // row empty.
        repeat(count) { index ->
            PageIndicatorView(
                selected = index == selectedIndex,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                dotSize = dotSize,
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
    dotSize: Dp,
    activeWidth: Dp,
    animationDuration: Int,
    modifier: Modifier = Modifier
) {
    // Animate the color transition.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = ""
    )

    // Animate the width transition with the same duration as the color animation.
    val animatedWidth by animateDpAsState(
        targetValue = if (selected) activeWidth else dotSize,
        animationSpec = tween(durationMillis = animationDuration),
        label = ""
    )

    // With the defaults, a selected mark settles at 60 by 20 dp and an unselected one at 20 by 20
    // dp. Both animations use one duration, so color and width finish together.
    Canvas(
        modifier = modifier.size(width = animatedWidth, height = dotSize)
    ) {
        // The corner radius is the full dot height, so the ends are drawn as round as the height
        // allows.
        drawRoundRect(
            color = animatedColor,
            topLeft = Offset.Zero,
            size = Size(width = animatedWidth.toPx(), height = dotSize.toPx()),
            cornerRadius = CornerRadius(dotSize.toPx(), dotSize.toPx())
        )
    }
}
