/*
 * Renders a caption row with a title text followed by an icon, laid out from the start edge and
 * centred vertically. Colours and text style default to the current Material theme, so callers
 * need only pass the modifier, title and painter.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.defaultColor

/**
 * Default parameter values are read from MaterialTheme during composition, so they follow
 * whichever theme wraps the call.
 */
@Composable
fun TransferDestinationListCaptionWidget(
    modifier: Modifier,
    title: String,
    icon: Painter,
    iconTint: Color = MaterialTheme.colors.defaultColor,
    textStyle: TextStyle = MaterialTheme.typography.h4,
    textColor: Color = MaterialTheme.colors.defaultColor
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8 dp end padding is the only gap between the title and the icon.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = title,
            color = textColor,
            style = textStyle,
        )

        // A null content description marks the icon as decorative, so accessibility services
        // announce only the title.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconTint,
        )
    }
}

/**
 * Two preview annotations give one rendering on a white background and one in night UI mode.
 */
@Preview(showBackground = true, backgroundColor = 0XFFFFFFFF)
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark_Mode")
private fun Preview() {
    WepodTheme(darkTheme = true) {

    }
}
