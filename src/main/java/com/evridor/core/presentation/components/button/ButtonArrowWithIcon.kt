/*
 * Draws a 56dp-high row button with an arrow on the leading side, a one-line title that takes the
 * spare width, an optional thin vertical divider and a trailing icon. The outer Box owns the
 * shape, shadow, background, click handling and the contentDesc modifier, so the whole surface
 * acts as one clickable target. When enabled is false, clicks are turned off and a translucent
 * layer is drawn over the row to dim it.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText

@Composable
fun ButtonArrowWithIcon(
    modifier: Modifier = Modifier,
    text: String?,
    icon: Painter,
    iconSize: Dp = 24.dp,
    cornerRadius: Dp = 8.dp,
    backgroundColor: Color = getBackgroundLight(MaterialTheme.colorScheme),
    showDivider: Boolean = false,
    enabled: Boolean = true,
    contentDesc: String = "arrow_button",
    onClick: () -> Unit = {}
) {
    // One shape feeds both shadow and clip, so the shadow outline follows the same rounded corners
    // the content is cut to, and shadow comes before clip in the chain so it is not clipped away.
    val shape = RoundedCornerShape(cornerRadius)

    // 1. حالت فعال: کلیک پذیر
    Box(
        modifier = modifier
            .height(56.dp)
            .shadow(1.dp, shape)
            .clip(shape)
            .background(backgroundColor)
            .contentDesc(contentDesc, true)
            .clickable(
                enabled = enabled,
                onClick = { onClick() }

            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            ArrowLeft()

            // weight(1f) gives the title all the width left after the arrow, divider and icon,
            // which keeps the icon at the trailing edge, and a null text shows as empty.
            Text(
                text = text ?: "",
                style = MaterialTheme.typography.titleLarge,
                color = getPrimaryText(MaterialTheme.colorScheme),
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
            )

            if (showDivider) {
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(56.dp)
                        .background(getDivider3(MaterialTheme.colorScheme))
                )
            }
            // The icon has no description of its own because the button is described through
            // contentDesc on the outer Box.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(iconSize)
            )
        }

        // پوشش روی دکمه غیرفعال
        if (!enabled) {
            // This layer is declared after the Row, so it is drawn on top, and its 70% alpha dims
            // the content while leaving it visible.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getBackgroundLight(MaterialTheme.colorScheme).copy(alpha = .7f)),
                contentAlignment = Alignment.TopStart
            ) {}
        }
    }
}
