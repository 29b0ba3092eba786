/*
 * Provides the shared bottom sheet container: a full-width column with rounded top corners, at
 * least 50 dp tall, with a handle bar above the caller's content and animated size changes.
 */
package com.evridor.wepod.ui.components.bottomsheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.handleColor
import com.evridor.wepod.ui.theme.sheetBackgroundColor

@Composable
fun BottomSheetSimple(
    backgroundColor: Color = MaterialTheme.colors.sheetBackgroundColor(),
    content: @Composable () -> Unit
) {
    // Clip comes before background so the fill follows the rounded corners, and animateContentSize
    // makes height changes animate instead of jumping.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.getSpacing().large,
                    topEnd = MaterialTheme.getSpacing().large
                )
            )
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(backgroundColor)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The padding comes before size, clip and background, so it adds space around the 30 by 7
        // dp bar without enlarging the coloured area.
        Spacer(
            modifier = Modifier
                .padding(vertical = MaterialTheme.getSpacing().medium)
                .size(width = 30.dp, height = 7.dp)
                .clip(RoundedCornerShape(MaterialTheme.getSpacing().small))
                .background(MaterialTheme.colors.handleColor())
        )
        // The content sits directly under the handle, so callers supply their own spacing.
        content()
    }
}

@WepodThemePreviews
@Composable
private fun Preview() {
    WepodTheme(false) {
        // With empty content, the preview shows just the handle on the minimum-height sheet.
        BottomSheetSimple {
        }
    }
}
