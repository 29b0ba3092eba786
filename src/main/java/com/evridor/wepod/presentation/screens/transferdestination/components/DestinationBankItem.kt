/*
 * Draws one tappable destination-bank row: a small arrow icon, the bank title taking the free
 * width, and a circular logo loaded from logoUrl at the end. The caller supplies the outer
 * modifier and the dark flag; the flag only picks which fallback drawable goes to the image
 * loader, while colours come from MaterialTheme. A private preview renders a sample row.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.titleText
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun DestinationBankItem(
    dark: Boolean,
    modifier: Modifier,
    title: String,
    logoUrl: String,
    onClick: () -> Unit,
) {
    // Order matters: clip comes first so the background is rounded to 8 dp, and clickable sits
    // before padding so taps and the ripple cover the whole padded card, not just its content.
    Row(
        modifier = modifier
            .clip(AppShapes.rounded(8.dp))
            .background(MaterialTheme.colorScheme.itemBackground())
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative arrow with no content description, fixed at 12 by 15 dp with an 8 dp gap
        // before the title.
        Icon(
            painter = painterResource(DrawableRes.ic_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(12.dp, 15.dp)
                .clip(AppShapes.rounded(4.dp)),
            tint = MaterialTheme.colorScheme.iconTint(),
        )
        // Weight 1f gives the title all width left after the arrow and logo, pushing the logo to
        // the row's end; the logo box is 46 dp with 8 dp start padding, leaving 38 dp of width for
        // the image.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.titleText(),
            style = MaterialTheme.typography.titleLarge,
        )
        // The fallback image follows the current theme
        circleImageLoaderWithStroke(
            Modifier
                .size(46.dp)
                .padding(start = 8.dp),
            logoUrl,
            MaterialTheme.colorScheme.itemBackground(),
            painterResource(if (dark) DrawableRes.ic_bank_inquiry_dark else DrawableRes.ic_bank_inquiry),
            true,
            PaddingValues(0.dp),
        )
    }
}

/**
 * Design-time preview of one row inside WepodTheme(true), with dark set to true, a no-op click and
 * an empty logo address.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.pageBackground()),
        ) {
            DestinationBankItem(
                dark = true,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                title = stringResource(StringRes.pasargadBank),
                logoUrl = "",
                onClick = {},
            )
        }
    }
}
