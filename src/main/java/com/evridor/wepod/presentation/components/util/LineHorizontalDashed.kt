/*
 * Draws one dashed horizontal line along the top edge of the canvas area set by the modifier, with
 * dashOn pixels drawn and dashOff pixels skipped in turn. The stroke width is converted from dp to
 * pixels each time it draws.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    strokeWidth: Dp,
    dashOn: Float,
    dashOff: Float
) {
    // Keyed on both dash lengths, so the path effect is built again only when one of them changes,
    // not on every recomposition.
    val effect = remember(dashOn, dashOff) {
        PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
    }
    Canvas(modifier = modifier) {
        val w = size.width
        // The line lies at y = 0 and the stroke is centred on it, so half the stroke width falls
        // above the canvas top, e.g. 0.5 dp of a 1 dp stroke.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(w, 0f),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = effect
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(false) {
        HorizontalDashedLine(
            color = Color.Black,
            strokeWidth = 1.dp,
            dashOn = 6f,
            dashOff = 5f
        )
    }
}
