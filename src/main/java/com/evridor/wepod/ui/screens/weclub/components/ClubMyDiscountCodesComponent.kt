/*
 * Shows a tappable card with a leading arrow, the discount-codes title and a purchase icon at the
 * end, all laid out in one row. The caller's onClick covers the whole card. The row and text
 * colours come from MaterialTheme.colors, while the icon's light or dark variant is picked from
 * the isDarkTheme parameter, which defaults to the system setting.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.iconBackgroundColor
import com.evridor.wepod.ui.theme.titleTextColor

@Composable
fun ClubMyDiscountCodesComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit,
) {

    // Clip comes before background so the fill gets the 12dp rounded corners. Clickable comes
    // before padding, so the 16dp inset area is also part of the tap target and the ripple.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(cardBackgroundColor(MaterialTheme.colors))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        ArrowLeft()

        // The 1f weight lets the title take all width the arrow and the 50dp icon leave over,
        // which pushes the icon to the row's end. The end padding keeps a 16dp gap before the
        // icon.
        Text(
            text = stringResource(id = R.string.your_discount_codes),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = titleTextColor(MaterialTheme.colors),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )

        // The 4dp padding is applied after the background, so the 50dp square is filled and the
        // drawable is drawn in the inner 50 - 2*4 = 42dp.
        Image(
            painter = painterResource(
                id = if (isDarkTheme) R.drawable.ic_weclub_purchase_dark
                else R.drawable.ic_weclub_purchase
            ),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(iconBackgroundColor(MaterialTheme.colors))
                .padding(4.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The darkTheme flag sets only WepodTheme. Since isDarkTheme is not passed, the icon variant
    // still follows isSystemInDarkTheme().
    WepodTheme(darkTheme = true) {
        ClubMyDiscountCodesComponent(
            onClick = {}
        )
    }
}
