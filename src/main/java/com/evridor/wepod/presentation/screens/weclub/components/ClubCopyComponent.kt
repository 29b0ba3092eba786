package com.evridor.wepod.presentation.screens.weclub.components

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.contentTextColor
import com.evridor.wepod.presentation.theme.disabledIconColor
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.outlineColor

/**
 * A custom composable function that represents a copy component. It displays a copy icon and a value text,
 * separated by a divider. It also supports a click action.
 *
 * @param modifier Modifier for customizing the appearance of the composable.
 * @param value The value text to display.
 * @param onClick The callback function to be invoked when the component is clicked.
 * @param style The text style for the value text.
 * @param color The color for the value text while [enabled] is false.
 * @param enabled When true, the component is dimmed, ignores clicks and uses muted colors.
 */
@Composable
fun ClubCopyComponent(
    modifier: Modifier = Modifier,
    value: String,
    onClick: () -> Unit,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = MaterialTheme.colorScheme.contentTextColor(),
    enabled: Boolean = false,
) {
    // The icon keeps the accent tint only while enabled is false; a true value switches it to the
    // disabled tint, together with the dimming and the click guard below.
    val iconTintColor = if (!enabled) accentColor else disabledIconColor
    // Likewise, the caller's color applies only while enabled is false; otherwise the theme's
    // disabled text color replaces it.
    val valueColor = if (!enabled) color else MaterialTheme.colorScheme.disabledTextColor()
    // Clipping before background and clickable keeps the fill and the ripple inside the 4.dp
    // corners. Padding comes last, so the 10.dp inset does not shrink the clickable area.
    Row(
        modifier = modifier
            .alpha(if (enabled) 0.5f else 1f)
            .height(30.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = MaterialTheme.colorScheme.containerColor(),
                shape = RoundedCornerShape(4.dp),
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineColor(),
                shape = RoundedCornerShape(4.dp),
            )
            .clickable(
                enabled = !enabled,
                onClick = { onClick() },
            )
            .padding(
                horizontal = 10.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_content_copy),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(iconTintColor),
        )
        // The divider is 1.dp wide and sized to the fixed 30.dp row, with 4.dp trimmed from its
        // top and bottom.
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp),
        )
        Text(
            text = value,
            color = valueColor,
            style = style,
        )
    }
}

@Preview
@Composable
fun CopyComponentPreview() {
    // The light theme and the default enabled = false show the clickable, undimmed state.
    AppTheme(darkTheme = false) {
        ClubCopyComponent(
            modifier = Modifier,
            value = "1234567890",
            onClick = {},
        )
    }
}
