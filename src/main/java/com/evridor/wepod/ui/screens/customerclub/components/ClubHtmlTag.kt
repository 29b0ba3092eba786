/*
 * Renders a pill-shaped tag: a rounded, caller-colored row that holds HTML-formatted title text
 * followed by a 20dp icon. The same title string is handed to HtmlText as markup and used as the
 * icon's content description, and the caller supplies the painter and the background color.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.wepod.ui.theme.htmlTagText
import com.evridor.wepod.ui.theme.spacing

@Composable
fun ClubHtmlTag(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter,
    background: Color,
) {
    // The order of the modifiers matters here. Clipping comes before background, so the fill
    // follows the rounded shape. Padding comes after background, so the spacing sits inside the
    // colored area. The corner radius reuses spacing.large rather than a dedicated size.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.large))
            .background(background)
            .padding(
                horizontal = MaterialTheme.spacing.large,
                vertical = MaterialTheme.spacing.small,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        HtmlText(
            html = title,
            color = MaterialTheme.colors.htmlTagText(),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.large))
        // The raw title string, markup and all, becomes the accessibility description, because
        // nothing here strips the tags.
        Image(
            painter = icon,
            contentDescription = title,
            modifier = Modifier.size(20.dp),
        )
    }
}
