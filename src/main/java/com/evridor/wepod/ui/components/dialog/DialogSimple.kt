/*
 * Builds a rounded, fixed-width card that hosts dialog content, with an optional animated resize,
 * plus a design-time preview. The card stacks whatever the caller passes from top to bottom,
 * centered horizontally.
 */
package com.evridor.wepod.ui.components.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun DialogSimple(
    backgroundColor: Color = MaterialTheme.colors.themeColor,
    animate: Boolean = true,
    content: @Composable () -> Unit
) {
    // Clipping comes before the background so the color fills only the 12dp rounded shape. Width
    // is fixed at 290dp; height starts at 50dp and grows with the content.
    val modifier = Modifier
        .clip(AppShapes.rounded(12.dp))
        .width(290.dp)
        .heightIn(min = 50.dp)
        .background(backgroundColor)
        .let { if (animate) it.animateContentSize() else it }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // content has no ColumnScope receiver, so it cannot use weight or align modifiers.
        content()
    }
}


/**
 * Centers the card on a full light-theme screen; the 200dp child shows the card growing past its
 * 50dp minimum.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            DialogSimple(content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth().height(200.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "تست")
                }
            })
        }
    }
}
