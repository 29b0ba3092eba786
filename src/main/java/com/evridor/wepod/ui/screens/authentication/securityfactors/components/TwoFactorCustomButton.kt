/*
 * Draws one full-width, 50dp-high clickable row for a two-factor option, with an arrow or a switch
 * at the start, then the title and an optional tinted icon pushed to the end. While loading, the
 * row shows only a three-dot animation. A preview shows it inside the theme.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.components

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.SimpleSwitch
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.iconBackground
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing

/**
 * Renders the button inside WepodTheme with false passed, a title, the fingerprint icon and a
 * no-op click, so all other parameters use their defaults.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TwoFactorCustomButton(
            title = "fingerprint",
            icon = DrawableRes.icon_fingerprint,
            onClick = {}
        )
    }
}

/**
 * Pass a null isChecked for arrow mode, where the whole row is tappable; pass a non-null value for
 * switch mode, where only the switch calls onClick. A null icon or a false showIcon hides the
 * image.
 */
@Composable
fun TwoFactorCustomButton(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = MaterialTheme.colors.secondaryText(),
    icon: Int? = DrawableRes.icon_fingerprint,
    iconBackground: Color = com.evridor.wepod.ui.theme.iconBackground,
    showIcon: Boolean = true,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    isChecked: Boolean? = null
) {
    // The caller's modifier goes only on this Column, so it cannot override the row's fixed
    // height, background or padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is clickable only when isChecked is null and nothing is loading. For example,
        // isChecked = false with isLoading = false disables the row, so taps reach onClick only
        // through the switch.
        Row(
            modifier = Modifier
                .height(50.dp)
                .background(MaterialTheme.colors.buttonBackground())
                .fillMaxWidth()
                .clickable(
                    enabled = isChecked == null && !isLoading,
                    onClick = { onClick() }
                )
                .padding(
                    horizontal = MaterialTheme.spacing.horizontal,
                    vertical = MaterialTheme.spacing.vertical
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loading replaces every child with the animation, and the clickable rule above also
            // disables taps.
            if (!isLoading) {
                if (isChecked == null) {
                    ArrowLeft()
                } else {
                    SimpleSwitch(
                        checked = isChecked
                    ) { onClick() }
                }
                // The weighted spacer takes all leftover width, keeping the arrow or switch at the
                // start and the title and icon at the end.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
                Text(
                    text = title,
                    color = titleColor,
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.body2

                )

                if (showIcon && icon != null) {
                    // Modifier order matters here: a 16dp start gap, then a 30dp box clipped to
                    // 8dp corners and filled, then 5dp inner padding, so the icon draws at 20dp
                    // inside a coloured tile. The tint is always iconTint, whatever iconBackground
                    // is passed.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = title,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(30.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(iconBackground)
                            .padding(5.dp),
                        colorFilter = ColorFilter.tint(iconTint)
                    )
                }
            } else {
                // Shown alone, with no title, so the row keeps its height and background while the
                // content is hidden.
                ThreeDotsLoading()
            }
        }
    }
}
