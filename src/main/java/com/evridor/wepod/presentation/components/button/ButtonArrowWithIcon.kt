/*
 * Renders a 56dp-tall clickable row with ArrowLeft at the start, a one-line title that fills the
 * leftover width, an optional vertical divider and a trailing icon. The caller supplies the text,
 * icon painter, sizes, background color and click action. The same text also serves as the icon's
 * content description, so a null text gives an empty label and no description.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.titleColor

@Composable
fun ButtonArrowWithIcon(
    modifier: Modifier = Modifier,
    text: String?,
    icon: Painter,
    iconSize: Dp = 24.dp,
    cornerRadius: Dp = 8.dp,
    backgroundColor: Color = containerColor(colorScheme = MaterialTheme.colorScheme),
    showDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The shadow and the clip use one shape, so the shadow outline matches the clipped corners.
    val shape = RoundedCornerShape(cornerRadius)
    // The shadow comes before the clip so it is drawn outside the clipped area. Clickable comes
    // before padding, so the 16dp side padding is part of the touch target and the ripple stays
    // inside the rounded shape.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(shape)
            .background(backgroundColor)
            .clickable {
                onClick.invoke()
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArrowLeft()
        // The weight gives the title all the width the arrow, divider and icon leave free, which
        // keeps the icon at the end. One line stops long text from overflowing the fixed 56dp
        // height.
        Text(
            text = text ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = titleColor(colorScheme = MaterialTheme.colorScheme),
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge
        )
        // The divider is as tall as the row, so it spans the full 56dp.
        if (showDivider) Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(1.dp)
                .height(56.dp)
                .background(color = dividerColor(colorScheme = MaterialTheme.colorScheme))
        )
        // Only start padding is set, to separate the icon from the title or divider; the row's
        // 16dp padding supplies the end gap.
        Image(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .size(iconSize),
            painter = icon,
            contentDescription = text
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {

    // Shows the dark theme with the default 24dp icon, 8dp corners and no divider.
    WepodTheme(isDarkTheme = true) {
        ButtonArrowWithIcon(
            modifier = Modifier, text = "Offer", icon = painterResource(
                id = R.drawable.ic_magic_wand_star
            )
        )
    }
}
