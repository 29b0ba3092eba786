/*
 * Draws a full-width sheet surface with rounded top corners, a small centered handle bar, and the
 * caller's content stacked below it. The surface color defaults to the theme container color, and
 * the column animates its height as the content changes size.
 */
package com.evridor.wepod.presentation.components.bottomsheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.handleColor

@Composable
fun BottomSheetSimple(
    backgroundColor: Color = containerColor(colorScheme = MaterialTheme.colorScheme),
    content: @Composable () -> Unit
) {
    // Clip comes before background so the fill is painted inside the rounded shape. The 50dp
    // minimum keeps an empty sheet visible: the handle alone takes 7dp plus 32dp of padding, which
    // is 39dp, so the minimum applies and Arrangement.Center centers the handle vertically.
    // animateContentSize comes last, so it animates the size of the whole column.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp
                )
            )
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(color = backgroundColor)
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle shown at the top of the sheet
        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .size(width = 30.dp, height = 7.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = handleColor(MaterialTheme.colorScheme))
        )
        // Content sits after the handle in the same Column, so it is centered horizontally too.
        content()
    }

}

@Preview
@Composable
private fun Preview() {
    WepodTheme(isDarkTheme = false) {

    }
}
