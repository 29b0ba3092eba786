/*
 * Draws a two-state toggle on a Canvas: a rounded track filled with the checked or unchecked
 * color, and a circular thumb placed near the right end when checked and near the left end
 * otherwise. The composable holds no state of its own. A click only calls onCheckedChange with the
 * negated value, so the caller must store the flag and pass it back in for the switch to change.
 */
package com.evridor.wepod.ui.components.switch_

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSwitchCheckedTrackColor
import com.evridor.wepod.ui.theme.getSwitchThumbColor
import com.evridor.wepod.ui.theme.getSwitchUncheckedTrackColor

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The callbacks are empty, so these preview switches never change state when clicked.
            SimpleSwitch(checked = true, onCheckedChange = {})
            Spacer(modifier = Modifier.height(10.dp))
            SimpleSwitch(checked = false, onCheckedChange = {})
        }
    }
}

@Composable
fun SimpleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    thumbColor: Color = getSwitchThumbColor(color = MaterialTheme.colors),
    uncheckedTrackColor: Color = getSwitchUncheckedTrackColor(color = MaterialTheme.colors),
    checkedTrackColor: Color = getSwitchCheckedTrackColor(color = MaterialTheme.colors),
    thumbSize: Dp = 16.dp,
    thumbWidth: Dp = 36.dp,
    thumbHeight: Dp = 20.dp,
    thumbPadding: Dp = 2.dp,
) {
    // The switch is drawn at thumbWidth by thumbHeight. A null indication means taps show no
    // visual feedback, and the interaction source is remembered so it survives recomposition.
    Canvas(
        modifier = modifier
            .size(thumbWidth, thumbHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onCheckedChange(!checked) }
    ) {
        // Draw rounded track
        drawRoundRect(
            color = if (!checked) uncheckedTrackColor else checkedTrackColor,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
            style = Fill
        )

        // Draw circle for thumb
        val circleX = if (checked)
            // With the defaults, the checked center is 36 - 8 - 2 = 26dp and the unchecked center
            // is 8 + 2 = 10dp. The track's fixed 10dp corner radius matches only the default 20dp
            // height.
            size.width - thumbSize.toPx() / 2 - thumbPadding.toPx()
        else
            thumbSize.toPx() / 2 + thumbPadding.toPx()

        // Padding is applied only horizontally; with the default sizes the vertical gap is (20 -
        // 16) / 2 = 2dp.
        drawCircle(
            color = thumbColor,
            radius = thumbSize.toPx() / 2,
            center = Offset(
                x = circleX,
                y = size.height / 2
            )
        )
    }
}
