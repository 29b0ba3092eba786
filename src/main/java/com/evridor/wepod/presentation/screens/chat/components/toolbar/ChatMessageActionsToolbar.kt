/*
 * Draws a full-width top bar with a tappable cross icon at the start and a headline text at the
 * end, and recolors the system status bar when it first appears. The caller supplies both colors
 * and a cancel callback. A tap on the icon area only forwards to that callback, and the bar keeps
 * no state of its own.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableResources
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import g9.primary
import g9.schemeColor

/**
 * Both colors default to the same expression over the current MaterialTheme color scheme, so the
 * bar and status bar match unless one is overridden.
 */
@Composable
fun ChatMessageActionsToolbar(
    statusBarColor: Color = schemeColor(MaterialTheme.colorScheme),
    backgroundColor: Color = schemeColor(MaterialTheme.colorScheme),
    onCancelClicked: () -> Unit
) {
    val systemUiController = rememberSystemUiController()

    // Applies the status bar color once when the toolbar enters the composition
    LaunchedEffect(key1 = true) {
        systemUiController.setStatusBarColor(
            color = statusBarColor
        )
    }
    // The 48dp icon box is vertically centered in the 56dp row, leaving 4dp above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping before clickable keeps the touch ripple inside the shape, and a 32dp corner
        // radius on a 48dp box is more than half its side (24dp), so the shape is drawn as a
        // circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable { onCancelClicked() },
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's own align(Center) takes precedence over the box's TopStart alignment, so
            // it sits in the middle of the touch target.
            Icon(
                painter = painterResource(id = DrawableResources.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp),
                tint = primary
            )
        }
        // The weighted spacer takes all leftover width, pushing the Text to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "",
            color = primary,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}
