/*
 * Shows a warning card on a receipt for a transaction whose state is unknown: a rounded,
 * warning-coloured column with a header row (title, warning icon, "transaction state:" label)
 * above a justified message. The title and message are looked up with resourceString under the
 * CUSTOMER_CLUB category using TransferResource ids. Each falls back to a bundled string resource
 * when that lookup returns null. The icon variant depends on isDarkTheme, while all colours come
 * from MaterialTheme.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.resourceString
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.warningBackgroundColor
import com.evridor.wepod.ui.theme.warningTitleColor
import com.evridor.wepod.ui.theme.secondaryTextColor

/**
 * The preview wraps the card in WepodTheme with the dark theme forced on, so the theme colour
 * extensions have a theme to resolve against.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    WepodTheme(useDarkTheme = true) {
        ReceiptTemplateUnknownTransactionWarning()
    }
}

/**
 * isDarkTheme only picks the icon drawable, and it defaults to the system setting. Pass it
 * explicitly if the icon should follow an app-level theme choice instead.
 */
@Composable
fun ReceiptTemplateUnknownTransactionWarning(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme()
) {
    // Modifier order matters: the first 16dp padding comes before clip and background, so it acts
    // as an outer margin. The final 16dp padding sits inside the coloured area, so content ends up
    // 32dp from the parent's horizontal edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.warningBackgroundColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null lookup result switches to StringRes.unknown, so the title is never empty
            // because of a missing entry.
            Text(
                text = resourceString(
                    category = ResourceCategories.CUSTOMER_CLUB.get(),
                    resourceId = TransferResource.UNSPECIFIED_TITLE.get()
                ) ?: stringResource(id = StringRes.unknown),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colors.warningTitleColor(),
                style = MaterialTheme.typography.h3
            )
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) DrawableRes.ic_warning_dark else DrawableRes.ic_warning
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
            Text(
                text = stringResource(StringRes.transactionState) + ":",
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colors.secondaryTextColor(),
                style = MaterialTheme.typography.h3
            )
        }

        // fillMaxWidth gives TextAlign.Justify the full card width to spread lines over. A null
        // lookup falls back to the default message resource.
        Text(
            text = resourceString(
                category = ResourceCategories.CUSTOMER_CLUB.get(),
                resourceId = TransferResource.UNSPECIFIED_MESSAGE.get()
            )
                ?: stringResource(id = StringRes.unknown_transaction_default_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = MaterialTheme.colors.secondaryTextColor(),
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.body2
        )
    }
}
