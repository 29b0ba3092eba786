/*
 * Draws the app's back-arrow drawable as a small tinted icon, with the tint taken from the theme's
 * icon color unless a color is passed.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.iconColor

/**
 * The default color is read from MaterialTheme when the function is called, so it must run inside
 * a theme.
 */
@Composable
fun ArrowLeft(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.iconColor()) {
    // A null contentDescription makes the icon decorative for accessibility. The 8.dp size is
    // added after the caller's modifier, so a size the caller sets earlier takes precedence.
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_general),
        contentDescription = null,
        modifier = modifier.size(8.dp),
        tint = color,
    )
}

// ---------------------------------------------------------------------------
// Previews
// ---------------------------------------------------------------------------
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview wraps the arrow in the app theme so that its default iconColor resolves.
    WepodTheme(false) {
        ArrowLeft()
    }
}
