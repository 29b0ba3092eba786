/*
 * Draws a title centered between two thin horizontal rules, all stacked in one Box. Each rule is a
 * 1dp Spacer in the theme's lineColor, pinned to the start or end edge. The Text sits in the
 * middle with no background, so it is drawn over any rule it overlaps.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.lineColor
import com.evridor.wepod.presentation.theme.titleTextColor

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        CenterTitleWithLineAround(text = "Title")
    }
}

/**
 * The style and color defaults read MaterialTheme, so they resolve from the enclosing theme at
 * each call.
 */
@Composable
fun CenterTitleWithLineAround(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    color: Color = MaterialTheme.colorScheme.titleTextColor
) {
    // Each child is placed by its own align, and the Box is as tall as the Text, so the rules sit
    // at its vertical center.
    Box(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.lineColor) // Line before the text
        )

        Text(
            text = text,
            style = style,
            color = color,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
        )

        Spacer(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.lineColor) // Line after the text
        )
    }
}
