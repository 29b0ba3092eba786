/*
 * Draws a purchase call-to-action as a centred row: the title in the large title style, a 6 dp
 * gap, then a 38 dp icon. The icon drawable switches on the dark flag, which defaults to the
 * system theme and can be overridden. The caller's modifier goes only on the row.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.purchaseButtonTitleColor

@Composable
@Preview
private fun Preview() {
    // The theme is forced light here, but isDark is not passed, so the icon still follows the
    // preview's system dark setting.
    WepodTheme(false) {
        ClubPurchaseButton(title = "Purchase")
    }
}

@Composable
fun ClubPurchaseButton(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    title: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.purchaseButtonTitleColor(),
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.width(6.dp))
        // With a null content description, the title is the row's only accessible label.
        Image(
            modifier = Modifier.size(38.dp),
            painter = if (!isDark) painterResource(id = R.drawable.ic_weclub_purchase)
            else painterResource(id = R.drawable.ic_weclub_purchase_dark),
            contentDescription = null
        )
    }
}
