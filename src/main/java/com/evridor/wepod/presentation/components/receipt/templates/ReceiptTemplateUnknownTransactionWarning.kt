/*
 * Draws a rounded warning card for a transaction whose state is unknown: a header row with a
 * title, a warning icon and a state label, followed by a justified explanatory message. The title
 * and message are looked up at runtime in the customer-club resource category. Each falls back to
 * a bundled string resource when the lookup returns null.
 */
package com.evridor.wepod.presentation.components.receipt.templates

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceLookup
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.presentation.theme.ThemeProvider
import com.evridor.wepod.presentation.theme.dividerReceipt
import com.evridor.wepod.presentation.theme.paymentDetailFailureTitle
import com.evridor.wepod.presentation.theme.stepCard

/**
 * Design-time preview that renders the card inside the dark variant of the app theme.
 */
@Composable
@Preview
private fun Preview() {
    ThemeProvider(darkTheme = true) {
        ReceiptTemplateUnknownTransactionWarning()
    }
}

/**
 * The darkTheme parameter only selects which warning icon is drawn. Colours and typography come
 * from the surrounding MaterialTheme.
 */
@Composable
fun ReceiptTemplateUnknownTransactionWarning(modifier: Modifier = Modifier, darkTheme: Boolean = isSystemInDarkTheme()) {
    // Modifier order matters here. The first padding sits outside the clip and background, so it
    // acts as a transparent 16dp margin. The last padding is inside the coloured card, so content
    // ends up 32dp from each parent edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.stepCard)
            .padding(16.dp)
    ) {
        // With Arrangement.End, all three children are packed against the end edge in declared
        // order: title, icon, then label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The elvis fallback is evaluated only when ResourceLookup.getText returns null.
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = ResourceLookup.getText(
                    ResourceCategories.CUSTOMER_CLUB.get(),
                    TransferResource.UNSPECIFIED_TITLE.get(),
                ) ?: stringResource(StringRes.unknown),
                color = MaterialTheme.colorScheme.paymentDetailFailureTitle,
                style = MaterialTheme.typography.headlineSmall
            )
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp),
                painter = painterResource(id = if (darkTheme) DrawableRes.ic_warning_dark else DrawableRes.ic_warning),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = "${stringResource(StringRes.transactionState)}:",
                color = MaterialTheme.colorScheme.dividerReceipt,
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // The message spans the full card width below the header and uses justified alignment.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            textAlign = TextAlign.Justify,
            text = ResourceLookup.getText(
                ResourceCategories.CUSTOMER_CLUB.get(),
                TransferResource.UNSPECIFIED_MESSAGE.get(),
            ) ?: stringResource(StringRes.unknown_transaction_default_message),
            color = MaterialTheme.colorScheme.dividerReceipt,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
