/*
 * Draws a compact rounded tag whose label is rendered as HTML, optionally followed by a small
 * icon. The caller picks the background color. The text color defaults to the theme's secondary
 * text color, read from the current MaterialTheme color scheme when the tag is composed. The two
 * previews show the tag without and with an icon.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ClubHtmlTag(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter? = null,
    backgroundColor: Color,
    textColor: Color = ThemeColors2.secondaryTextColor(MaterialTheme.colorScheme)
) {
    // Clip comes before background so the fill takes the 8dp rounded shape. Padding comes after
    // background so the colored area includes the 8dp by 4dp inset around the content.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // linkColor is set to the same value as textColor, so any link inside the title looks like
        // the rest of the label.
        HtmlText(
            text = title,
            color = textColor,
            linkColor = textColor,
        )
        // The spacer and image are added only when an icon is given. With a null icon the row ends
        // right after the text, with no trailing gap.
        if (icon != null) {
            Spacer(Modifier.width(8.dp))

            // The icon uses the same title string as its content description, so accessibility
            // services announce it with the tag's label.
            Image(
                painter = icon,
                contentDescription = title,
                modifier = Modifier.size(20.dp)
            )
        }

    }
}

/**
 * Covers the null-icon branch, using the club tag color as the background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme {
        ClubHtmlTag(
            title = "controversial",
            backgroundColor = ThemeColors2.clubTagColor(MaterialTheme.colorScheme)
        )
    }
}

/**
 * Covers the icon branch, loading the music drawable on a white background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    WepodTheme {
        ClubHtmlTag(
            title = "controversial",
            icon = painterResource(id = DrawableRes.ic_music),
            backgroundColor = ThemeColors2.baseWhite(MaterialTheme.colorScheme)
        )
    }
}
