/*
 * Draws a title followed by a 38dp purchase icon, centred in a row. It has no click handling or
 * background of its own, so any sizing, click or styling comes through the caller's modifier. The
 * icon's dark or light drawable is chosen by isDarkTheme, which defaults to the system setting.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.titleTextColor

@Composable
fun ClubPurchaseButton(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String
) {
    // Center arrangement matters only when the caller makes the row wider than its content, for
    // example with a fill-width modifier. The pair then sits in the middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = title,
            color = titleTextColor(MaterialTheme.colors),
            style = MaterialTheme.typography.h4
        )

        // Fixed 6dp gap between the title and the icon.
        Spacer(modifier = Modifier.width(6.dp))

        // With contentDescription set to null, the title text is the only label accessibility
        // services get for this control.
        Image(
            painter = painterResource(
                id = if (isDarkTheme) DrawableRes.ic_weclub_purchase_dark
                else DrawableRes.ic_weclub_purchase
            ),
            contentDescription = null,
            modifier = Modifier.size(38.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview in the light theme with a sample title.
    WepodTheme(darkTheme = false) {
        ClubPurchaseButton(
            title = "شارژ"
        )
    }
}
