/*
 * Shows a small arrow icon, 8 dp wide, choosing the dark or light drawable from the dark flag,
 * which defaults to the system theme.
 */
package com.evridor.wepod.ui.components.other

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R

@Composable
fun ArrowRight(
    modifier: Modifier = Modifier,
    dark: Boolean = isSystemInDarkTheme()
) {
    // FillWidth scales the drawable to fill the 8 dp width and keeps its aspect ratio for height;
    // with a null contentDescription, accessibility services treat it as decoration.
    Image(
        modifier = modifier.width(8.dp),
        painter = painterResource(
            if (dark) R.drawable.ic_arrow_back_svg_dark
            else R.drawable.ic_arrow_back_svg
        ),
        contentScale = ContentScale.FillWidth,
        contentDescription = null
    )
}
