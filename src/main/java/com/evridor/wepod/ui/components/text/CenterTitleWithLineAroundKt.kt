/*
 * Draws a title centered between two thin horizontal rules, with all three layered in one Box
 * instead of laid out in a row. Each rule is a 1dp-high Spacer filling 35% of the available width
 * and pinned to the vertical middle of the start or end edge, while the text is centered over
 * them. The preview shows it in the light theme.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.lineColor
import com.evridor.wepod.ui.theme.textColor

@Composable
fun CenterTitleWithLineAround(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.h5,
    color: Color = textColor(colors = MaterialTheme.colors)
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // In a 300dp-wide Box each rule is 105dp wide, which leaves 90dp between them for the
        // text.
        Spacer(
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .fillMaxWidth(fraction = 0.35f)
                .height(height = 1.dp)
                .background(color = lineColor(colors = MaterialTheme.colors))
        )

        // TextAlign.Center keeps wrapped lines centered within the text's own width, not just the
        // block within the Box.
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.Center),
            color = color,
            style = style,
            textAlign = TextAlign.Center
        )

        // Line color comes from the theme's line color rather than the color parameter, so only
        // the text follows a caller's color.
        Spacer(
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
                .fillMaxWidth(fraction = 0.35f)
                .height(height = 1.dp)
                .background(color = lineColor(colors = MaterialTheme.colors))
        )
    }
}

@Preview()
@Composable
private fun Preview(
) {
    // Shows the component with a short sample title.
    WepodTheme(darkTheme = false){
        CenterTitleWithLineAround(text = "عنوان")
    }
}
