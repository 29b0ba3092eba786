/*
 * Renders one tappable row, with optional 1dp dividers above and below it. Inside the row, the
 * optional leading items (ArrowLeft, info icon, tag text, SimpleSwitch, ThreeDotsLoading) sit at
 * the start. A weighted Spacer then pushes the title/subtitle column and the optional icon to the
 * far end. Taps reach onClick either through the row's own clickable or, when enableSwitch is
 * non-null, only through the switch's onCheckedChange. The composable holds no state: the checked
 * and loading values come from the caller on every recomposition.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.buttonBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconBackgroundColor
import com.evridor.wepod.presentation.theme.infoIconBackgroundColor
import com.evridor.wepod.presentation.theme.tagTextColor
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * height is a minimum, so a subtitle can make the row taller than 50dp. An empty subTitle or
 * bottomTagTitle is treated the same as null. enableSwitch both decides whether the switch appears
 * and supplies its checked value.
 */
@Composable
fun ButtonWithDividerVertical(
    modifier: Modifier = Modifier,
    height: Dp = 50.dp,
    showInfoIcon: Boolean = false,
    title: String,
    subTitle: String? = null,
    bottomTagTitle: String? = null,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = false,
    icon: Painter? = null,
    iconSize: Dp = 33.dp,
    showBackArrow: Boolean = true,
    enableCompactDividerEnd: Boolean = false,
    textColor: Color = MaterialTheme.colorScheme.titleTextColor,
    enableSwitch: Boolean? = null,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Padding is applied before background, so the colour fills only the inset area. With
        // enableCompactDividerEnd false, the last 62dp at the end stay undrawn.
        if (showTopDivider) {
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(
                        end = if (enableCompactDividerEnd) 0.dp else 62.dp
                    )
                    .background(color = MaterialTheme.colorScheme.dividerColor)
            )
        }
        // Background and clickable come before the 16dp/8dp padding, so the colour and the tap
        // area cover the whole row, padding included. Only the content is inset.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .heightIn(min = height)
                .background(color = MaterialTheme.colorScheme.buttonBackgroundColor)
                .fillMaxWidth()
                // When a switch is shown, clicks are handled by the switch instead of the row
                .clickable(enabled = enableSwitch == null) { onClick() }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            if (showBackArrow) {
                ArrowLeft(
                    modifier = Modifier.padding(end = 16.dp),
                )
            }

            // The 20dp circle minus the 2dp inner padding on each side leaves 16dp for the
            // drawable. contentDescription is null, so it is not given a label.
            if (showInfoIcon) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_simple),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(color = MaterialTheme.colorScheme.infoIconBackgroundColor)
                        .padding(2.dp)
                )
            }

            // An empty string skips the Text entirely, so no stray 16dp end padding is left
            // behind.
            bottomTagTitle?.let {
                if (bottomTagTitle.isNotEmpty()) {
                    Text(
                        text = bottomTagTitle,
                        color = MaterialTheme.colorScheme.tagTextColor,
                        modifier = Modifier.padding(end = 16.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // The switch ignores the new value it receives and just calls onClick. The caller must
            // flip enableSwitch itself for the switch to change state, and row clicks are disabled
            // while it is shown.
            enableSwitch?.let {
                SimpleSwitch(
                    modifier = Modifier.align(
                        if (subTitle.isNullOrEmpty()) Alignment.CenterVertically
                        else Alignment.Top
                    ),
                    checked = it,
                    onCheckedChange = { onClick() }
                )
            }

            // As with the switch, a subtitle makes the row two lines tall, so this aligns to the
            // top rather than the centre to line up with the title.
            if (isLoading) {
                ThreeDotsLoading(
                    modifier = Modifier.align(
                        if (subTitle.isNullOrEmpty()) Alignment.CenterVertically
                        else Alignment.Top
                    )
                )
            }

            // weight(1f) takes all the remaining width, which is what pushes the text column and
            // icon to the end.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )

            Column(
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = title,
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Justify,
                )
                // The 8dp gap is added only together with the subtitle, so a title-only row has no
                // trailing space.
                if (!subTitle.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = subTitle,
                        color = textColor,
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Justify,
                    )
                }
            }
            // Padding before size makes the slot 16dp + iconSize wide (49dp by default). The inner
            // 6dp padding leaves iconSize − 12dp for the painter (21dp by default), drawn on a
            // rounded 8dp background. title doubles as its contentDescription.
            icon?.let {
                Image(
                    painter = icon,
                    contentDescription = title,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(iconSize)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = MaterialTheme.colorScheme.iconBackgroundColor)
                        .padding(6.dp)
                )
            }
        }
        // Uses the same 62dp end inset rule as the top divider, so both dividers line up.
        if (showBottomDivider) {
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(end = if (enableCompactDividerEnd) 0.dp else 62.dp)
                    .background(color = MaterialTheme.colorScheme.dividerColor)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // With the defaults, this shows the top divider and ArrowLeft but no switch, so the row itself
    // is clickable.
    AppTheme(false) {
        ButtonWithDividerVertical(
            title = "Title",
            subTitle = "Subtitle",
            onClick = {}
        )
    }
}
