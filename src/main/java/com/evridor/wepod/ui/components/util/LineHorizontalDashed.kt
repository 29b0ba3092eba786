/*
 * Draws a dashed horizontal line across the full width of its canvas, with the dash length, gap
 * length and stroke thickness set by the caller.
 */
package com.evridor.wepod.ui.components.util

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    strokeWidth: Dp,
    dashLength: Dp,
    gapLength: Dp,
) {

    // Dash intervals take the raw dp values
    val pathEffect = remember(dashLength, gapLength) {
        // The effect is kept across recompositions and rebuilt only when the dash or gap length
        // changes, and phase 0 makes the pattern start with a dash at the left edge.
        PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength.value, gapLength.value), phase = 0f
        )
    }
    Canvas(modifier = modifier) {
        val width = size.width
        // The line runs along y = 0, the top edge, with the stroke centred on it. For example, a
        // 100 px wide canvas with intervals 10 and 8 repeats every 18 px and shows six dashes, the
        // last running from 90 to 100.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = width, y = 0f),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Composable
@Preview("Light - HorizontalDashedLine", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("Dark - HorizontalDashedLine", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    WepodTheme(false) {
        HorizontalDashedLine(
            color = AppColors.current.dividerDefault,
            strokeWidth = 1.dp,
            dashLength = 10.dp,
            gapLength = 8.dp
        )
    }
}
