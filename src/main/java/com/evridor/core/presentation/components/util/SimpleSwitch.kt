/*
 * Draws a stateless on/off switch on one Canvas: a rounded track coloured by `checked` and a
 * circular thumb at one end. A tap only reports the inverted value through onCheckedChange, so the
 * caller must feed the new value back as `checked` to redraw.
 */
package com.evridor.core.presentation.components.util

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getSwitchActive
import com.evridor.core.presentation.theme.getSwitchDisabled
import com.evridor.core.presentation.theme.getSwitchThumb

@Composable
@JvmName("SimpleSwitch_3tcCdPg")
fun SimpleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    description: String = "switch",
    thumbColor: Color = getSwitchThumb(MaterialTheme.colorScheme),
    uncheckedTrackColor: Color = getSwitchDisabled(MaterialTheme.colorScheme),
    checkedTrackColor: Color = getSwitchActive(MaterialTheme.colorScheme),
    thumbSize: Dp = 16.dp,
    switchWidth: Dp = 36.dp,
    switchHeight: Dp = 20.dp,
    padding: Dp = 2.dp
) {
    // Remembered so the same source survives recompositions; passing null indication below means
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Size is applied before the click handler, so the tappable area matches the drawn switch.
    Canvas(
        modifier = modifier
            .size(width = switchWidth, height = switchHeight)
            .contentDesc(
                key = description,
                mergeDescendants = true
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCheckedChange(!checked) }
            )
    ) {
        val trackColor = if (checked) checkedTrackColor else uncheckedTrackColor
        // With the default 20dp height, the 10dp corner radius is half the height and rounds both
        // ends into a pill.
        drawRoundRect(
            color = trackColor,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
            style = Fill
        )
        // Thumb centre sits `padding` away from the right edge when checked, from the left edge otherwise
        val thumbX = if (checked) {
            // With defaults (36dp width, 16dp thumb, 2dp padding), checked puts the centre at 36 −
            // 8 − 2 = 26dp.
            size.width - thumbSize.toPx() / 2f - padding.toPx()
        } else {
            // With the same defaults, unchecked puts the centre at 8 + 2 = 10dp.
            thumbSize.toPx() / 2f + padding.toPx()
        }

        // The thumb is vertically centred, so it fits inside the track only while thumbSize is no
        // taller than switchHeight.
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
