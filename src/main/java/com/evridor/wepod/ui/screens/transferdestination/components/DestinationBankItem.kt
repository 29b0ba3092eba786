/*
 * Renders one tappable bank row for the transfer-destination list: a small arrow icon, the bank
 * name and the bank's round logo, drawn on a rounded card. The caller sets sizing and outer
 * spacing through modifier and handles the tap through onClick, while isDark only chooses which
 * fallback drawable the logo loader receives. The private preview shows one dark-mode item on the
 * page background.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.image.CircleImageLoader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.primaryText
import shapes.CornerShapes

/**
 *A composable function to render a single item in a list of transfer destination
 * @param [isDark] flag for specifying dark mode
 * @param [modifier] modifier for root Row that contains [Icon] for forward arrow, [Text] for
 * displaying bank name and [CircleImageLoader] that shows the logo for this bank.
 * @param [title] is the representing bank name
 * @param [logoUrl] the logo for this bank
 * @param [onClick] the click event listener to be triggered.
 * */
@Composable
fun DestinationBankItem(
    isDark: Boolean,
    modifier: Modifier,
    title: String,
    logoUrl: String,
    onClick: () -> Unit
) {
    // Theme colors are read once and reused for the card, icon tint, text and logo background, so
    // the logo's background matches the card behind it.
    val colors = MaterialTheme.colors
    // Modifier order matters: clip comes before background so the card color is drawn with 8dp
    // rounded corners, and clickable comes before padding so the whole card, including its 16dp
    // inset, reacts to taps and the ripple stays inside the rounded shape. The caller's modifier
    // is applied first, so any padding it carries sits outside the card.
    Row(
        modifier = modifier
            .clip(CornerShapes.roundedCorners(8.dp))
            .background(color = colors.cardBackground())
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, so contentDescription is null. Because padding precedes size,
        // the 8dp gap lies outside the 12 by 15dp icon, giving it a 20dp-wide slot in the row.
        Icon(
            painter = painterResource(id = DrawableRes.ic_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(width = 12.dp, height = 15.dp)
                .clip(CornerShapes.roundedCorners(4.dp)),
            tint = colors.iconTint()
        )
        // A weight of 1f gives the name all the width left after the icon and logo are measured,
        // which pushes the logo to the far end of the row.
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            color = colors.primaryText(),
            style = MaterialTheme.typography.h4
        )
        // Here size precedes padding, so the 8dp start gap is carved out of the 46dp box, leaving
        // 38dp of width for the logo. The fallback drawable follows isDark.
        CircleImageLoader(
            modifier = Modifier
                .size(46.dp)
                .padding(start = 8.dp),
            imagePath = logoUrl,
            backgroundColor = colors.cardBackground(),
            fallbackImage = painterResource(
                id = if (isDark) DrawableRes.ic_bank_inquiry_dark else DrawableRes.ic_bank_inquiry
            ),
            borderStroke = true,
            contentPadding = PaddingValues(0.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview sets dark mode both on the theme and through isDark, so the card colors and the
    // fallback logo agree.
    WepodTheme(isDarkModePreview = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.pageBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DestinationBankItem(
                isDark = true,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                title = stringResource(id = StringRes.pasargadBank),
                logoUrl = "",
                onClick = {}
            )
        }
    }
}
