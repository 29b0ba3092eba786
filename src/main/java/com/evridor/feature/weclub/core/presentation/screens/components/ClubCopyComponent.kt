/*
 * Draws a small bordered, rounded chip holding a copy icon, a thin separator and a line of text,
 * and reports taps through the caller's onClick. The disabled flag changes three things together:
 * the chip fades to half opacity, taps are switched off, and the icon and text switch to grey and
 * secondary-text colours.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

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
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getClubCardStroke
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.gray000

import com.evridor.wepod.R

/**
 * style and color apply to the text only while enabled; when disabled is true the text colour is
 * always replaced by the theme's secondary text colour, whatever color was passed.
 */
@Composable
fun ClubCopyComponent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = MaterialTheme.colorScheme.getPrimaryText(),
    disabled: Boolean = false
) {
    // Modifier order matters here: alpha comes first so it fades the background, border and
    // children alike; clip comes before clickable so the press ripple stays inside the 4 dp
    // corners; padding comes last so the 10 dp side margins sit inside the clickable area and
    // enlarge the tap target. Height is fixed at 30 dp, and width follows the content plus
    // padding.
    Row(
        modifier = modifier
            .alpha(if (disabled) 0.5f else 1f)
            .height(30.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(
                color = MaterialTheme.colorScheme.getBackgroundLight(),
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.getClubCardStroke(),
                shape = RoundedCornerShape(4.dp)
            )
            .contentDesc(key = "club_copy_button", true)
            .clickable(
                enabled = !disabled,
                onClick = { onClick() },
            )
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the drawable's own colours, green while enabled and grey while
        // disabled.
        Image(
            painter = painterResource(R.drawable.ic_content_copy),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(if (!disabled) green000 else gray000)
        )

        // Thin vertical separator between the icon and the text
        HorizontalDivider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.getDivider3())
                .padding(vertical = 4.dp)
        )

        Text(
            text = text,
            color = if (!disabled) color else MaterialTheme.colorScheme.getSecondaryText(),
            style = style
        )
    }
}
