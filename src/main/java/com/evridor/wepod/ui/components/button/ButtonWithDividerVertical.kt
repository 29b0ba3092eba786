/*
 * Draws one settings-style row: an optional 1dp divider above and below a fixed-height row. Inside
 * the row, in order, come an arrow, an info icon, a subtitle and a switch, then a flexible spacer,
 * the title and an optional image. The `checked` argument decides who handles taps. When it is
 * null, the whole row calls `onClick`. Otherwise a switch is shown, the row stops taking clicks,
 * and only the switch calls `onClick`. The preview renders the row in the light theme.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.imageBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.titleColor

@Composable
fun ButtonWithDividerVertical(
    modifier: Modifier = Modifier,
    height: Dp = 50.dp,
    showIcon: Boolean = false,
    title: String,
    subtitle: String? = null,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false,
    painter: Painter? = null,
    imageSize: Dp = 33.dp,
    showArrow: Boolean = true,
    titleColor: Color = titleColor(MaterialTheme.colors),
    checked: Boolean? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTopDivider) {
            // Padding comes before background, so the divider colour covers only the padded area
            // and leaves the last 62dp at the end side uncoloured.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(end = 62.dp)
                    .background(dividerColor(MaterialTheme.colors))
            )
        }
        // Background and clickable come before the padding. This lets the surface colour and the
        // touch target cover the full row, spacing included.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(height)
                .background(surfaceColor(MaterialTheme.colors))
                .fillMaxWidth()
                // the whole row is clickable only when no switch is shown
                .clickable(enabled = checked == null, onClick = { onClick() })
                .padding(
                    horizontal = MaterialTheme.spacing.horizontal,
                    vertical = MaterialTheme.spacing.vertical
                )
        ) {
            if (showArrow) {
                ArrowLeft(modifier = Modifier.padding(end = 16.dp))
            }
            if (showIcon) {
                // The resource is always the same info icon, drawn as a 20dp tinted circle. The
                // 2dp inner padding leaves 16dp for the glyph.
                Image(
                    painter = painterResource(id = R.drawable.ic_info_simple),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(iconTint(MaterialTheme.colors))
                        .padding(2.dp)
                )
            }
            // `isNullOrEmpty` smart-casts `subtitle` to a non-null `String`, and it skips an empty
            // subtitle just like a null one.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(end = 16.dp),
                    color = subtitleColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // The boolean from the switch is thrown away and `onClick` is called instead. The
            // caller must therefore flip its own state and pass the new `checked` value back in.
            if (checked != null) {
                SimpleSwitch(checked = checked, onCheckedChange = { onClick() })
            }
            // This spacer takes all the leftover width, so the End arrangement has no free space
            // to act on. Items before it sit at the start, and the title and image are pushed to
            // the end.
            Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Justify
            )
            // The image is clipped to `imageSize` and then padded 6dp inside. With the default
            // 33dp the picture draws in 21dp. The title doubles as its accessibility description.
            painter?.let {
                Image(
                    painter = it,
                    contentDescription = title,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(imageSize)
                        .clip(RoundedCornerShape(8.dp))
                        .background(imageBackground(MaterialTheme.colors))
                        .padding(6.dp)
                )
            }
        }
        // This divider uses the same 62dp end inset as the top one, so both lines stay aligned.
        if (showBottomDivider) {
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(end = 62.dp)
                    .background(dividerColor(MaterialTheme.colors))
            )
        }
    }
}

@Preview(
    device = Devices.DEFAULT,
    showBackground = true
)
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {
        // The trailing empty lambda fills the `onClick` parameter.
        ButtonWithDividerVertical(
            title = "Title",
            showIcon = true,
            showBottomDivider = true,
            modifier = Modifier
        ) {
        }
    }
}
