/*
 * Draws a one-line caption: a title text followed by a decorative icon in a Row, both centred
 * vertically. Colours and text style default to values read from MaterialTheme, so a caller only
 * needs to pass a modifier, a title and a painter. A private preview shows it inside WepodTheme
 * with a sample title and drawable.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.contentColor

/**
 * The defaults are read from MaterialTheme each time the function runs, so they follow whatever
 * theme encloses the call site; modifier has no default and must always be given.
 */
@Composable
fun TransferDestinationListCaptionWidget(
    modifier: Modifier,
    title: String,
    icon: Painter,
    iconTint: Color = MaterialTheme.colorScheme.contentColor,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    titleColor: Color = MaterialTheme.colorScheme.contentColor
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is placed first, so it takes the start edge, which is the left or the right
        // depending on layout direction; its 8.dp end padding is the only gap before the icon.
        Text(
            text = title,
            modifier = Modifier.padding(end = 8.dp),
            style = style,
            color = titleColor
        )
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the title.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = iconTint
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview is wrapped in WepodTheme so that contentColor resolves against the app's colour
    // scheme and not the bare Material defaults.
    WepodTheme(true) {
        TransferDestinationListCaptionWidget(
            modifier = Modifier,
            title = "مقصد های دارای شبا",
            icon = painterResource(id = R.drawable.ic_smart_transfer_with_sheba),
            titleColor = MaterialTheme.colorScheme.contentColor
        )
    }
}
