/*
 * Draws a 320dp-wide panel with 12dp rounded corners and stacks the caller's content in a
 * horizontally centered column. It opens no window of its own, so it renders inline wherever it is
 * composed. The modifier chain clips, sizes and fills the panel, and it adds content-size
 * animation only when showBorder is true.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.WridgeWhite

/**
 * The default background is read from the theme's color scheme during composition, so callers
 * should compose this inside the app theme.
 */
@Composable
fun DialogSimple(
    backgroundColor: Color = MaterialTheme.colorScheme.WridgeWhite,
    // When enabled, size changes of the dialog are animated.
    showBorder: Boolean = true,
    content: @Composable () -> Unit
) {
    // The clip comes before the background, so the fill is cut to the rounded corners. Width stays
    // at 320dp whatever the content, while height starts at 50dp and grows with the children.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .width(320.dp)
            .heightIn(min = 50.dp)
            .background(backgroundColor)
            .then(if (showBorder) Modifier.animateContentSize() else Modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children are stacked vertically and centered horizontally by the enclosing column.
        content()
    }
}

/**
 * Renders the preview under the Persian locale as well as the default one.
 */
@Preview(locale = "fa")
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        DialogSimple {
            com.evridor.wepod.presentation.components.button.ButtonSimple(
                text = "بازگشت"
            )
        }
    }
}
