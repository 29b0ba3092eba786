/*
 * A composable draws one tappable thickness option as a horizontal bar whose height previews the
 * stroke, plus a preview that stacks five options. The caller owns the selected value: the item
 * only reads `selected` and reports taps through `onChangeThickness`, so the highlight moves only
 * when the caller passes a new `selected`.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * thickness.first goes to the bar's height in dp; thickness.second is the value sent to
 * onChangeThickness and compared with selected. Items sharing a second value are highlighted
 * together.
 */
@Composable
fun ThicknessItem(
    thickness: Pair<Int, Int>,
    selected: Int,
    onChangeThickness: (Int) -> Unit
) {
    // The outer box fixes the tap area at 30dp tall and 30 to 100dp wide. The bar's 4dp of
    // vertical padding leaves it at most 26dp high, so a `thickness.first` of 30 draws as 26dp.
    // Tapping the already selected item still calls the callback.
    Box(
        modifier = Modifier
            .height(30.dp)
            .widthIn(min = 30.dp, max = 100.dp)
            .clickable(
                onClick = { onChangeThickness(thickness.second) },
            ),
        contentAlignment = Alignment.Center
    ) {

        // Full-width bar whose height shows the thickness; highlighted when it is the selected one
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp)
                .height(thickness.first.dp)

                .clip(shape = AppShapes.roundedCorner(5.dp))
                .border(width = 1.dp, color = ThemeColors.borderColor(), shape = AppShapes.roundedCorner(5.dp))
                .background(
                    color = if (selected == thickness.second) Color.Black else Color.Gray
                )
        ) {

        }
    }
}

/**
 * With `selected` at 10, only the first item draws black and the other four draw gray.
 */
@Preview
@Composable
private fun Preview() {

    Column {

        ThicknessItem(
            thickness = Pair(10, 10),
            selected = 10,
            onChangeThickness = {})

        // The second value differs from the first here, so the bar height and the reported value
        // need not match.
        ThicknessItem(
            thickness = Pair(15, 20),
            selected = 10,
            onChangeThickness = {})

        ThicknessItem(
            thickness = Pair(20, 30),
            selected = 10,
            onChangeThickness = {})

        ThicknessItem(
            thickness = Pair(25, 40),
            selected = 10,
            onChangeThickness = {})

        // Here `thickness.first` is 30, which exceeds the 26dp limit, so this bar draws at 26dp.
        ThicknessItem(
            thickness = Pair(30, 50),
            selected = 10,
            onChangeThickness = {})
    }
}
