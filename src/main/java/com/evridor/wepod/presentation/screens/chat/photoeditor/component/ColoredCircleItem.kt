/*
 * Draws one color swatch for a color picker: an outer rounded box with a smaller inner box of the
 * same color. Both report the swatch's own color when tapped. When the color equals selectedColor,
 * both get a Blue1 border (1dp outer, 2dp inner); otherwise the border is transparent. The preview
 * lays seven theme colors in a row.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.Blue1
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ColoredCircleItem(
    color: Color = ThemeColors.Blue,
    selectedColor: Color = ThemeColors.Blue,
    onChangeColor: (Color) -> Unit
) {
    // Modifier order matters: padding after size leaves a 26dp visible area inside 30dp, clip
    // before background and clickable bounds the fill and ripple to the shape, and border comes
    // last so it draws on top.
    Box(
        modifier = Modifier
            .size(30.dp)
            .padding(2.dp)
            .clip(AppShapes.rounded())
            .background(color)
            .clickable { onChangeColor(color) }
            .border(
                width = 1.dp,
                color = if (color == selectedColor) MaterialTheme.colorScheme.Blue1 else Color.Transparent,
                shape = AppShapes.rounded()
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner box has its own click handler, so taps on it still select the color.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(AppShapes.rounded())
                .background(color)
                .clickable { onChangeColor(color) }
                .border(
                    width = 2.dp,
                    color = if (color == selectedColor) MaterialTheme.colorScheme.Blue1 else Color.Transparent,
                    shape = AppShapes.rounded()
                )
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val colors = listOf(
        ThemeColors.Pink,
        ThemeColors.Gold,
        ThemeColors.Cyan,
        ThemeColors.Blue,
        ThemeColors.Yellow,
        ThemeColors.Green,
        ThemeColors.Black
    )
    Row {
        colors.forEach {
            // No selectedColor is passed, so it defaults to Blue and only the Blue swatch shows a
            // border.
            ColoredCircleItem(color = it, onChangeColor = {})
        }
    }
}
