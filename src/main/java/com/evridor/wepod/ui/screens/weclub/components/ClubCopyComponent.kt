/*
 * Draws a 30dp-high rounded, bordered, clickable row holding a copy icon, a thin vertical divider
 * and a text value. The disabled flag drives the rest of the styling: it halves the row's opacity,
 * turns off the click, and swaps the icon tint and the text color to the theme's disabled colors.
 * The caller supplies onClick, and nothing here touches the clipboard itself.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.componentBackground
import com.evridor.wepod.ui.theme.defaultTextColor
import com.evridor.wepod.ui.theme.disabledIconColor
import com.evridor.wepod.ui.theme.disabledTextColor

import o0.CornerShapes

@Composable
fun ClubCopyComponent(
    modifier: Modifier = Modifier,
    value: String,
    onClick: () -> Unit,
    style: TextStyle = MaterialTheme.typography.h4,
    color: Color = MaterialTheme.colors.defaultTextColor,
    disabled: Boolean = false
) {
    // Modifier order matters here. alpha comes first so it fades everything inside. clip precedes
    // background and clickable so the ripple stays inside the 4dp rounded corners. padding follows
    // clickable, so the 10dp side margins are part of the touch target.
    Row(
        modifier = modifier
            .alpha(if (disabled) 0.5f else 1f)
            .height(30.dp)
            .clip(CornerShapes.roundedCorner(4.dp))
            .background(
                color = MaterialTheme.colors.componentBackground,
                shape = CornerShapes.roundedCorner(4.dp)
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = CornerShapes.roundedCorner(4.dp)
            )
            .clickable(enabled = !disabled, onClick = onClick)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_content_copy),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(if (!disabled) accentColor else disabledIconColor)
        )

        // fillMaxHeight takes the row's fixed 30dp, and the vertical padding trims 4dp at each
        // end. That leaves a 22dp line (30 − 2 × 4) that stops short of the border.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp)
        )

        // When disabled, the caller's color is ignored in favor of disabledTextColor, applied on
        // top of the 0.5 alpha from the row.
        Text(
            text = value,
            color = if (!disabled) color else MaterialTheme.colors.disabledTextColor,
            style = style
        )
    }
}

@ComponentPreview
@Composable
fun CopyComponentPreview() {
    // Shows the enabled state with a sample formatted number and a click handler that does
    // nothing.
    WepodTheme(false) {
        ClubCopyComponent(
            modifier = Modifier
                .padding(10.dp),
            value = "100,000",
            onClick = { }
        )
    }
}
