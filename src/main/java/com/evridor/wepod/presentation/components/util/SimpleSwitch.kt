/*
 * Draws a two-state toggle on a Canvas as a rounded track with a round thumb, and reports taps
 * through a callback. It keeps no checked state of its own. The caller owns `checked` and must
 * pass the new value back before the thumb moves. Each tap asks for the opposite of the current
 * value. Track color and thumb position are both picked from `checked` every time it draws.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.switchCheckedTrackColor
import com.evridor.wepod.presentation.theme.switchThumbColor
import com.evridor.wepod.presentation.theme.switchUncheckedTrackColor

@Composable
fun SimpleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    thumbColor: Color = MaterialTheme.colorScheme.switchThumbColor(),
    uncheckedTrackColor: Color = MaterialTheme.colorScheme.switchUncheckedTrackColor(),
    checkedTrackColor: Color = MaterialTheme.colorScheme.switchCheckedTrackColor(),
    thumbSize: Dp = 16.dp,
    trackWidth: Dp = 36.dp,
    trackHeight: Dp = 20.dp,
    thumbPadding: Dp = 2.dp
) {
    // The source is remembered so it lasts across recompositions, and with a null indication taps
    // draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Canvas(
        modifier = modifier
            .size(width = trackWidth, height = trackHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onCheckedChange(!checked)
                }
            )
    ) {
        val trackColor = if (checked) checkedTrackColor else uncheckedTrackColor

        // The 10dp corner radius is fixed at half the default 20dp height, which gives a pill
        // shape; a different trackHeight does not rescale it.
        drawRoundRect(
            color = trackColor,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
            style = Fill
        )

        // The thumb center sits one radius plus thumbPadding in from an edge: with defaults,
        // unchecked x = 8 + 2 = 10dp and checked x = 36 - 8 - 2 = 26dp.
        val thumbX = if (checked) {
            size.width - (thumbSize.toPx() / 2) - thumbPadding.toPx()
        } else {
            (thumbSize.toPx() / 2) + thumbPadding.toPx()
        }

        // With the default 16dp thumb in a 20dp track, vertical centering leaves a 2dp gap above
        // and below.
        drawCircle(
            color = thumbColor,
            radius = thumbSize.toPx() / 2,
            center = Offset(
                x = thumbX,
                y = size.height / 2
            )
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The theme has no content here, so the preview shows no switch.
    WepodTheme(false) {

    }
}
